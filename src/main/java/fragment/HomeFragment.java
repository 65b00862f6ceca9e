/*
 * Inflates fragment_h_page and gives two of its rows click listeners that start ManageActivity or
 * NotebookActivity with explicit intents. Nothing is kept in fields: each click starts a new
 * activity, using the context read at click time.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.tallynotes.R;
import com.example.tallynotes.ui.ManageActivity;
import com.example.tallynotes.ui.NotebookActivity;

/**
 * Notes home: one entry opens the bookkeeping list, the other the notebook.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h_page, container, false);
        view.findViewById(R.id.item_today_jizhang).setOnClickListener(v ->
                startActivity(new Intent(getContext(), ManageActivity.class)));
        view.findViewById(R.id.item_suixin_jilu).setOnClickListener(v ->
                startActivity(new Intent(getContext(), NotebookActivity.class)));
        return view;
    }
}
