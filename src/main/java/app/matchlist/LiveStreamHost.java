/*
 * Adapts a list of LiveServerItem rows to a RecyclerView. Each row shows a server's icon, name and
 * viewer text. A tap goes to a WatchAdDialogListener built from this adapter and that row's item.
 * The list is held as passed, and getItemCount reads its size on every call.
 */
package app.matchlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briberel.live.hd.score.football.stream.R;

import java.util.ArrayList;

import model.LiveServerItem;

/** Lists a live match's stream servers; tapping one asks through WatchAdDialogListener. */
public final class LiveStreamHost extends RecyclerView.Adapter<LiveStreamHost.ServerViewHolder> {
    public final Context context;
    public final ArrayList<LiveServerItem> servers;

    public LiveStreamHost(Context context, ArrayList<LiveServerItem> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself;
        // passing the parent still lets the row's layout params resolve.
        return new ServerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_live_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        LiveServerItem item = servers.get(position);
        holder.icon.setImageResource(item.icon);
        holder.name.setText(item.name);
        holder.viewers.setText(item.viewers);
        // A new listener is set on every bind, so a recycled row never keeps the click target of
        // the item it showed before.
        holder.itemView.setOnClickListener(new WatchAdDialogListener(this, item));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView viewers;

        public ServerViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.serverIcon);
            name = itemView.findViewById(R.id.serverName);
            viewers = itemView.findViewById(R.id.serverViewers);
        }
    }
}
