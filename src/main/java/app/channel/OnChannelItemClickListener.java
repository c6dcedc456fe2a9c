package app.channel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Item click listener of the filter channel lists.
 */
public interface OnChannelItemClickListener extends OnItemClickListener {
}
