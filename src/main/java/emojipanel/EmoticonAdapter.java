/*
 * Binds emoticon images into RecyclerView rows and forwards a tap to whatever listener the owning
 * EmojiFragment holds at that moment. setExpressions replaces the whole data set and redraws every
 * row. onBindViewHolder loads each image by URL with Glide and sets the emoticon's name as the
 * content description for accessibility.
 */
package emojipanel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldemex.live.R;
import com.weldemex.live.chat.emoji.EmojiFragment;

import java.util.ArrayList;
import java.util.List;

import chat.model.ExpressionModel;

/** The room's emoticons in the emoji panel; a tap hands the emoticon to the panel's listener. */
public class EmoticonAdapter extends RecyclerView.Adapter<EmoticonAdapter.Holder> {
    private final EmojiFragment fragment;
    private final List<ExpressionModel> expressions = new ArrayList<>();

    public EmoticonAdapter(EmojiFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not shown until the next call; a null list clears every row.
     */
    public void setExpressions(List<ExpressionModel> list) {
        expressions.clear();
        if (list != null) {
            expressions.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_item_emoji, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExpressionModel emoticon = expressions.get(position);
        holder.image.setContentDescription(emoticon.getName());
        Glide.with(holder.image.getContext()).load(emoticon.getUrl()).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            // The listener is fetched at tap time rather than at bind time, so a listener set or
            // cleared after binding still takes effect; when it is null the tap is ignored.
            EmojiListener listener = fragment.getListener();
            if (listener != null) {
                listener.onEmoticonSelected(emoticon);
            }
        });
    }

    @Override
    public int getItemCount() {
        return expressions.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_emoji_iv);
        }
    }
}
