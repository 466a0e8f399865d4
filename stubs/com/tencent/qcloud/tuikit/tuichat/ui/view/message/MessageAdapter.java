/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): the chat list's adapter. Each
 * message is shown by the row registered for its bean (ChatMessageParser), made in the common row
 * layout; the kit's theme is applied to the list's screen when the adapter is made.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {

    private final List<TUIMessageBean> data = new ArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MessageAdapter(Context context) {
        ServiceInitializer.init(context);
        TUIThemeManager.addLightTheme(R.style.TUIChatLightTheme);
        TUIThemeManager.setTheme(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<TUIMessageBean> getData() {
        return data;
    }

    public void setData(List<TUIMessageBean> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public void addMessage(TUIMessageBean message) {
        for (TUIMessageBean m : data) {
            if (m.getId() != null && m.getId().equals(message.getId())) {
                return;
            }
        }
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MessageContentHolder> cls = ChatMessageParser.getHolderClass(data.get(position));
        int type = holderTypes.indexOf(cls);
        if (type < 0) {
            holderTypes.add(cls);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        try {
            return holderTypes.get(viewType).getConstructor(View.class).newInstance(row);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + holderTypes.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.setOnItemClickListener(onItemClickListener);
        holder.layoutViews(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
