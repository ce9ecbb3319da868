/*
 * Shows a list of strings in a RecyclerView, one TextView row per entry, each inflated from the
 * item_file layout.
 */
package com.torderel.studio.qrcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torderel.studio.qrcode.R;

import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list itself, so later edits to it appear only after the
     * adapter is notified of the change.
     */
    ArrayList<String> arrayList;
    Context context;

    public FileAdapter(ArrayList<String> arrayList, Context context){
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemFile.setText(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return arrayList != null ? arrayList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemFile;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so binding a recycled row needs no new
            // view search.
            tvItemFile = itemView.findViewById(R.id.item_tv_file);
        }
    }
}
