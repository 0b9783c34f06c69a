/*
 * Feeds a grid with one centered text cell per search term, in list order, and reuses a recycled
 * TextView when the grid passes one back. The list is held by reference, so later changes to it
 * show once the grid redraws.
 */
package app.sdk.core.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The search history grid: one cell with its term each.
 */
public class HistoryAdapter extends BaseAdapter {
    private Context context;
    private List<String> terms;

    public HistoryAdapter(Context context, List<String> terms) {
        this.context = context;
        this.terms = terms;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return terms == null ? 0 : terms.size();
    }

    @Override
    public Object getItem(int position) {
        return terms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        view.setText(terms.get(position));
        return view;
    }
}
