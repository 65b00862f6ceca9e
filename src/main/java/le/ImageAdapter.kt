/*
 * Binds a list of ImageItem records to rows inflated from item_image_pic. Each row shows the
 * item's name, its date formatted as yyyy-MM-dd HH:mm:ss in the device's default locale, and a
 * thumbnail that Glide loads from the file at the item's path. updateItems swaps the whole list
 * and redraws every row, and tapping a row passes that row's item to the callback.
 */
package le

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.box.R
import com.valbelix.setting.utils.file.ImageItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows of saved images (thumbnail, name, date); a tap hands the item to onItemClick.
 */
class ImageAdapter(
    private var items: List<ImageItem>,
    private val onItemClick: (ImageItem) -> Unit
) : RecyclerView.Adapter<ImageAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        val dateTextView: TextView = itemView.findViewById(R.id.dateTextView)
    }

    /**
     * Replaces the list reference rather than editing its contents, then reports a full data
     * change, so every visible row is bound again without item animations.
     */
    fun updateItems(newItems: List<ImageItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_pic, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.nameTextView.text = item.name
        // A new formatter is built for each bind, and it uses the default locale, so digits and
        // separators follow the device's settings.
        holder.dateTextView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(item.date)
        Glide.with(holder.itemView).load(File(item.path)).into(holder.thumbnail)
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now, not one it showed before.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
