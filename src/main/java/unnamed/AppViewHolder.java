/*
 * Caches the icon and title views of one grid item so the adapter can bind them without looking
 * them up again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatra.mst.livechatting.R;

/** One app of the exit screen's grid (layout item_ad_exit). */
public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;

    public AppViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
    }
}
