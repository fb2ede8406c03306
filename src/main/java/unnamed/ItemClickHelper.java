/*
 * attach registers a child attach listener on the RecyclerView. That listener gives each item view
 * a click listener when it is attached and removes it on detach. A click looks up the view's
 * adapter position and passes it to the single listener set with setOnItemClickListener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Reports clicks on a RecyclerView's items with their adapter position. */
public final class ItemClickHelper {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    private ItemClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener());
    }

    public static ItemClickHelper attach(RecyclerView recyclerView) {
        return new ItemClickHelper(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            view.setOnClickListener(new ChildClickListener());
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            view.setOnClickListener(null);
        }
    }

    class ChildClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int position = recyclerView.getChildAdapterPosition(v);
            // NO_POSITION comes back while an item is being removed or the adapter is changing, so
            // such clicks are dropped, as are clicks made before a listener is set.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(recyclerView, position, v);
            }
        }
    }
}
