/*
 * Binds a list of VideoInfoBean items to RecyclerView rows that show a cover image loaded with
 * Glide and a title. Each bound position is kept in its holder, so detach callbacks can find the
 * same video again.
 */
package video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.myvideo.bean.VideoInfoBean;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    public List<VideoInfoBean> videos;

    public VideoAdapter(List<VideoInfoBean> videos) {
        this.videos = videos;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Context context = holder.itemView.getContext();
        VideoInfoBean video = videos.get(position);

        //加载封面图
        Glide.with(context).load(video.coverImgUrl).placeholder(android.R.color.white).into(holder.coverView);
        holder.titleView.setText(video.title);

        // Stored so onViewDetachedFromWindow can look up the video without the adapter position;
        // SuppressLint silences the lint warning about keeping the position parameter.
        holder.position = position;

    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Uses the position saved at bind time; videos must still hold that index.
        VideoInfoBean video = videos.get(holder.position);


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return videos != null ? videos.size() : 0;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView titleView;
        public int position;

        public VideoViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            titleView = view.findViewById(R.id.tv_title);
            // Tags the row view with its holder, so code that holds only the view can reach the
            // cover and title views.
            view.setTag(this);
        }
    }

}
