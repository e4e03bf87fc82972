/*
 * Binds a list of OuterDetail items into RecyclerView rows that show a title and a remote image,
 * and opens a detail screen when a row is tapped. The constructor takes the list and a Context and
 * gets the default shared preferences once. onCreateViewHolder inflates layout_outer into a
 * ViewHolder, and onBindViewHolder fills the row and attaches the click listener. On a tap, the
 * stored PREF_SELECTED_TYPE integer picks the target activity, and the row title is passed as the
 * "title" extra.
 */
package com.galleno.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galleno.InnerActivity;
import com.galleno.Models.OuterDetail;
import com.galleno.R;
import com.galleno.Singleton.Constants;
import com.galleno.StartupInnerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OuterAdapter extends RecyclerView.Adapter<OuterAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter shows that same list
     * object and getItemCount reads its size on every call.
     */
    ArrayList<OuterDetail> mOuterList=new ArrayList<>();
    Context context;
    static int productID;
    ViewHolder viewHolder;
    String[] SubjectValues;
    View view;
    private int count = 0;
    private int mPosition;
    private boolean prodListContext;
    /**
     * The preferences are read on every tap, so a type chosen after the adapter is built still
     * takes effect.
     */
    private SharedPreferences mPref;
    String privateDirectoryPath;
    TextView textView;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout mLayoutOuter;
        private ImageView mImageView;
        public TextView mTextViewName;

        public ViewHolder(View v) {
            super(v);
            mTextViewName = v.findViewById(R.id.title);
            mLayoutOuter= v.findViewById(R.id.outerLayout);
            mImageView=v.findViewById(R.id.imageView);
        }
    }

    public OuterAdapter(Context context, ArrayList<OuterDetail> outerList) {
        mOuterList=outerList;
        this.context=context;
        mPref = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = LayoutInflater.from(context).inflate(R.layout.layout_outer, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String name=mOuterList.get(position).getTitle();
        final String image=mOuterList.get(position).getOutImage();

        holder.mTextViewName.setText(name);
        holder.mLayoutOuter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
             String name=   mOuterList.get(position).getTitle();
                // Defaults to 0 when nothing is stored, and 0 matches none of FULL_TIME, PART_TIME
                // or STARTUP (1, 2, 3), so the tap then starts nothing.
                int fromScreen=mPref.getInt(Constants.PREF_SELECTED_TYPE,0);

                // STARTUP (3) goes to StartupInnerActivity, while FULL_TIME (1) and PART_TIME (2)
                // both go to InnerActivity with the same extra.
                if(fromScreen==Constants.STARTUP){
                    Intent i=new Intent(context,StartupInnerActivity.class);
                    // Concatenating with an empty string turns a null title into the text "null"
                    // rather than a null extra.
                    i.putExtra("title",""+name);
                    context.startActivity(i);
                }
                else if(fromScreen==Constants.FULL_TIME){
                    Intent i=new Intent(context,InnerActivity.class);
                    i.putExtra("title",""+name);
                    context.startActivity(i);
                }
                else if(fromScreen==Constants.PART_TIME) {
                    Intent i = new Intent(context, InnerActivity.class);
                    i.putExtra("title", "" + name);
                    context.startActivity(i);

                }
            }
        });

        // The item's image path is appended straight to BASE_URL, so a relative path such as
        // img/a.png becomes BASE_URL followed by img/a.png, and Picasso loads it into the row's
        // ImageView.
        Picasso.with(context)
                .load(Constants.BASE_URL+image)
                .into(holder.mImageView);
    }


    @Override
    public int getItemCount() {
        return mOuterList.size() ;
    }
}
