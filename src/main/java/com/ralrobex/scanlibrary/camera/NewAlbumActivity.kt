package com.ralrobex.scanlibrary.camera

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.databinding.ActivityImagesourceLayoutBinding
import com.ralrobex.scanlibrary.img.ImageSourceFragment

/**
 * The album: hosts ImageSourceFragment, which lists the pictures and videos found on the storage.
 */
class NewAlbumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImagesourceLayoutBinding
    private val fragment = ImageSourceFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagesourceLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sourceTitle.text = "相册"
        binding.backLeft.setOnClickListener { finish() }
        supportFragmentManager.beginTransaction().replace(R.id.source_content_layout, fragment).commit()
    }

    /**
     * The detail screens are started from the list's adapter with this activity, so their result
     * comes here and is handed to the fragment, which drops the deleted item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
