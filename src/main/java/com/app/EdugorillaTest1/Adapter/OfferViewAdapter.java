/*
 * Shows expandable rows built from JSON: each title comes from one array, and each bullet sublist
 * comes from the key names inside the matching entry of a fuller object. One boolean per position,
 * all false after the constructor, records which rows are open. Tapping a row runs toggleSublist,
 * which reads and flips that flag and calls the static expand or collapse animation on the
 * sublist. Every position is reported as its own view type.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.EdugorillaTest1.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferViewAdapter extends RecyclerView.Adapter<OfferViewAdapter.Holder> {
    public JSONArray jsonObject;
    public JSONObject jsonObject_full;
    public Context context;
    public boolean status;
    /**
     * Sized once from the array length, so the array must not grow while this adapter uses it.
     */
    private List<Boolean> item_status_list;

    public OfferViewAdapter(Context context, JSONArray jsonObject, JSONObject jsonObject_full) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.jsonObject_full = jsonObject_full;
        item_status_list = new ArrayList<>();
        for (int i = 0; i < jsonObject.length(); i++) {
            item_status_list.add(false);
        }
    }

    /**
     * Shrinks the view linearly from its measured height to zero and sets GONE on the last frame.
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Example: 200 px at interpolatedTime 0.25 gives 200 - 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration in ms equals the height in dp, so 300 px at density 2 runs for 150 ms.
        a.setDuration((int) (initialHeight /
                view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    public static void expand(final View v) {
        // Measuring at the parent's exact width with unbounded height gives the full height the
        // wrapped text needs.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = v.getMeasuredHeight()-30;
        // The view starts almost flat before it becomes visible, so it grows in rather than
        // appearing at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT, so the final height follows the content
                // rather than the reduced target.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (targetHeight /
                v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    @Override
    public int getItemCount() {
        return jsonObject.length();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores this value, so it only keeps RecyclerView from reusing one
        // position's holder for another position.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int i) {
        try {
            status = item_status_list.get(i);
            holder.tv_exam.setText((String) jsonObject.get(i));

            // Uses the full object's i-th key, so that object's key order must match the title
            // array for each row to show its own sublist.
            String s = (String) jsonObject_full.names().get(i);
            JSONArray js = jsonObject_full.getJSONObject(s).names();
            String k = "";
            for (int j = 0; j < js.length(); j++) {
                // Nested keys A and B become two bullet lines, and trim drops the final newline.
                k += "\u2022 " + js.get(j) + "\n";
            }
            holder.sublist.setText(k.trim());
            holder.itemView.setOnClickListener(view -> toggleSublist(i, holder, view));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.offer_view_child, null, false);
        return new Holder(view);
    }

    public void toggleSublist(int i, Holder holder, View view) {
        // Open rows collapse and show the plus icon, closed rows expand and show minus, and the
        // stored flag flips to match.
        if (item_status_list.get(i)) {
            collapse(holder.sublist);
            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.plus));
            item_status_list.set(i, false);
        } else {
            expand(holder.sublist);
            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.minus));
            item_status_list.set(i, true);
        }
    }

    /**
     * The constructor fills the four fields itself with findViewById on the row view.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_name)
        public
        TextView tv_exam;
        @BindView(R.id.iv_arrow)
        public
        ImageView iv_arrow;
        @BindView(R.id.sublist)
        public
        TextView sublist;
        @BindView(R.id.transitions_container)
        public
        ViewGroup transitions_container;

        public Holder(View itemView) {
            super(itemView);
            tv_exam = itemView.findViewById(R.id.list_name);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            sublist = itemView.findViewById(R.id.sublist);
            transitions_container = itemView.findViewById(R.id.transitions_container);
        }
    }
}
