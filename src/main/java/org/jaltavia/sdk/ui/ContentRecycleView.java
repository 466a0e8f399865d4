/*
 * Shows a vertical list of debug cards: one for global call statistics, one holding a scrolling
 * log, one for the local user and one per remote user. Callers first run createBaseCardItem, which
 * puts the three fixed cards at positions 0, 1 and 2; remote cards are appended after them. The
 * code relies on this fixed order: getItemViewType picks a card type from the position alone, and
 * addLog, setLocalUserId and updateStatistics fetch their card by using an enum ordinal as a list
 * index. Each update changes a card item in itemList and then notifies the adapter, whose holders
 * redraw from that item.
 */
package org.jaltavia.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.R;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public class ContentRecycleView extends RecyclerView {
    private static final String TAG = "DebugPanelView";

    private RecyclerViewAdapter adapter = new RecyclerViewAdapter();

    private LayoutInflater inflater;

    /**
     * Backing data for the adapter. Once createBaseCardItem has run, indices 0 to 2 hold the fixed
     * cards in enum order, and every later index holds a remote user card.
     */
    private List<CardItem> itemList = new ArrayList<>();

    private MarginDecoration decoration = new MarginDecoration();
    // 卡片之间的间距
    private int verticalSpacing;

    /**
     * Ordinals double as list positions and adapter view types: 0 is config, 1 is API call, 2 is
     * local user and 3 is remote user. Reordering the constants would shift every index lookup in
     * this class.
     */
    public enum CARD_VIEW_TYPE {
        SDK_CONFIG_INFO, API_CALL, LOCAL_USER_INFO, REMOTE_USER_INFO
    }

    public ContentRecycleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ContentRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContentRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here. The inflater must be set before the adapter is asked for
     * holders, because onCreateViewHolder inflates through it.
     */
    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        setAdapter(adapter);
        setLayout(context);
    }

    private void setLayout(Context context) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(mLayoutManager);

        addItemDecoration(decoration);

        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12. The
        // decoration reads this field whenever offsets are computed, so setting it after
        // addItemDecoration still takes effect.
        verticalSpacing = getOffset(context);
    }

    private int getOffset(Context context) {
        return (int) context.getResources().getDimension(R.dimen.debug_panel_card_item_offset);
    }

    static public class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * height is either a pixel value or a LayoutParams constant such as WRAP_CONTENT; the two
         * side margins are 10 pixels each.
         */
        public BaseViewHolder(@NonNull View itemView, int height) {
            super(itemView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height);
            params.setMargins(10, 0, 10, 0);

            itemView.setLayoutParams(params);
        }

    }

    /**
     * Base of every card item. viewType records the card's kind, but the adapter chooses view
     * types by position, not by this field.
     */
    static public abstract class CardItem {
        public CARD_VIEW_TYPE viewType;

        public CardItem(CARD_VIEW_TYPE viewType) {
            this.viewType = viewType;
        }
    }

    public class SdkConfigInfoCardItem extends CardItem {
        public int appCpu;
        public int rtt;
        public int upLoss;
        public int downLoss;
        public long sendBytes;
        public long receiveBytes;

        public SdkConfigInfoCardItem() {
            super(CARD_VIEW_TYPE.SDK_CONFIG_INFO);
        }
    }

    /**
     * callText is a one-shot hand-off: addLog sets it, and the API-call holder's bind moves it
     * into the inner log and then clears it. Text replaced by another addLog before a bind happens
     * never reaches the log.
     */
    public class ApiCallCardItem extends CardItem {
        public SdkLogRecyclerView.SdkLogLevel logLevel;
        public String callText;

        public ApiCallCardItem() {
            super(CARD_VIEW_TYPE.API_CALL);
        }
    }

    /**
     * Common base of the local and remote cards; lookups by id compare userId ignoring case.
     */
    public class UserCardItem extends CardItem {
        public String userId = "Unset";

        public UserCardItem(CARD_VIEW_TYPE viewType) {
            super(viewType);
        }
    }

    public class LocalUserInfoCardItem extends UserCardItem {
        /**
         * Filled by updateStatistics with a copy of the snapshot's local list; it stays null until
         * the first update.
         */
        public ArrayList<BRTCStatistics.BRTCLocalStatistics> localStatisticsArrayList;

        public LocalUserInfoCardItem() {
            super(CARD_VIEW_TYPE.LOCAL_USER_INFO);
        }

        public boolean isLocalStatisticsArrayListEmpty() {
            return localStatisticsArrayList == null || localStatisticsArrayList.isEmpty();
        }
    }


    public class RemoteUserInfoCardItem extends UserCardItem {
        /**
         * Holds a reference to the entry from the latest snapshot. It is null on a card added by
         * id alone until a later update matches that card.
         */
        public BRTCStatistics.BRTCRemoteStatistics remoteStatistics;

        public RemoteUserInfoCardItem() {
            super(CARD_VIEW_TYPE.REMOTE_USER_INFO);
        }
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Only the most recently created holder of each of these types is kept; onCreateViewHolder
         * reuses apiCallViewHolder.
         */
        private SdkConfigInfoViewHolder sdkConfigInfoViewHolder;
        private ApiCallViewHolder apiCallViewHolder;
        private LocalUserInfoViewHolder localUserInfoViewHolder;

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position alone decides the type. With the list [config, api, local, remoteA,
            // remoteB], positions 3 and 4 both map to REMOTE_USER_INFO, ordinal 3.
            switch (position) {
                case 0:
                    return CARD_VIEW_TYPE.SDK_CONFIG_INFO.ordinal();
                case 1:
                    return CARD_VIEW_TYPE.API_CALL.ordinal();
                case 2:
                    return CARD_VIEW_TYPE.LOCAL_USER_INFO.ordinal();
                default:
                    return CARD_VIEW_TYPE.REMOTE_USER_INFO.ordinal();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A null entry is logged but still passed on. Each bind checks instanceof first, which
            // is false for null, so the holder keeps what it showed before.
            CardItem bindItem = itemList.get(position);
            if (null == bindItem) {
                LogUtil.w(TAG, "onBindViewHolder: bindItem is null");
            }
            if (holder instanceof SdkConfigInfoViewHolder) {
                ((SdkConfigInfoViewHolder) holder).bind(bindItem);
            } else if (holder instanceof ApiCallViewHolder) {
                ((ApiCallViewHolder) holder).bind(bindItem);
            } else if (holder instanceof LocalUserInfoViewHolder) {
                ((LocalUserInfoViewHolder) holder).bind(bindItem);
            } else if (holder instanceof RemoteUserInfoViewHolder) {
                ((RemoteUserInfoViewHolder) holder).bind(bindItem);
            }
        }

        /**
         * The config, API-call and local holders are kept in fields, but a request gets a new
         * holder, because the list may ask for a second one while the first is still attached; the
         * API-call holder, which keeps the log lines, is handed back again while it is detached.
         * Remote cards get a new holder every time.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == CARD_VIEW_TYPE.SDK_CONFIG_INFO.ordinal()) { // SdkConfigInfo
                sdkConfigInfoViewHolder = new SdkConfigInfoViewHolder(inflater.inflate(R.layout.sdk_config_info, parent, false));
                return sdkConfigInfoViewHolder;
            } else if (viewType == CARD_VIEW_TYPE.API_CALL.ordinal()) { // ApiCall
                if (apiCallViewHolder == null || apiCallViewHolder.itemView.getParent() != null) {
                    apiCallViewHolder = new ApiCallViewHolder(inflater.inflate(R.layout.apicall_and_action, parent, false));
                }
                return apiCallViewHolder;
            } else if (viewType == CARD_VIEW_TYPE.LOCAL_USER_INFO.ordinal()) { // LocalUserInfo
                localUserInfoViewHolder = new LocalUserInfoViewHolder(inflater.inflate(R.layout.local_user_info, parent, false));
                return localUserInfoViewHolder;
            } else if (viewType == CARD_VIEW_TYPE.REMOTE_USER_INFO.ordinal()) { // RemoteUserInfo
                return new RemoteUserInfoViewHolder(inflater.inflate(R.layout.remote_user_info, parent, false));
            }
            // Not reached through getItemViewType, which only yields the four ordinals tested
            // above.
            return null;
        }
    }

    /**
     * Returns the first user card, local or remote, whose id equals userId ignoring case, or null
     * if there is none; cards with a null id are skipped.
     */
    private CardItem getCardItemByUserId(String userId) {
        for (CardItem item : itemList) {
            if (item instanceof UserCardItem) {
                String itemUserId = ((UserCardItem) item).userId;
                if (itemUserId != null && itemUserId.compareToIgnoreCase(userId) == 0) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Requires createBaseCardItem to have run, because otherwise get throws
     * IndexOutOfBoundsException. The text is only stored here; ApiCallViewHolder.bind moves it
     * into the log when the adapter redraws position 1.
     */
    public void addLog(SdkLogRecyclerView.SdkLogLevel level, String log) {
        ApiCallCardItem item = (ApiCallCardItem) itemList.get(CARD_VIEW_TYPE.API_CALL.ordinal());
        if (item != null) {
            item.callText = log;
            item.logLevel = level;
            adapter.notifyItemChanged(CARD_VIEW_TYPE.API_CALL.ordinal());
        }
    }

    /**
     * Must run once, before any remote card is added: the fixed cards then sit at indices equal to
     * their ordinals, and any later call appends cards at positions the adapter treats as remote.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void createBaseCardItem() {
        SdkConfigInfoCardItem sdkConfigInfoCardItem = new SdkConfigInfoCardItem();
        itemList.add(sdkConfigInfoCardItem);
        itemList.add(new ApiCallCardItem());
        LocalUserInfoCardItem localUserInfoCardItem = new LocalUserInfoCardItem();
        itemList.add(localUserInfoCardItem);

        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing if any user card, including the local one, already has this id ignoring case. A
     * new card goes at the end, so the inserted position is the last index.
     */
    public void addRemoteUserCardItem(String userId) {
        if (getCardItemByUserId(userId) != null) {
            LogUtil.w(TAG, "addRemoteUserCardItem: " + userId + " already exist");
            return;
        }

        RemoteUserInfoCardItem item = new RemoteUserInfoCardItem();
        item.userId = userId;
        itemList.add(item);
        adapter.notifyItemInserted(itemList.size() - 1);
    }

    public void removeRemoteUserCardItem(String userId) {
        // Scanning starts at index 2, the REMOTE_USER_INFO ordinal minus one. Only the first
        // matching card is removed, and the return stops the loop before the index shift caused by
        // remove could matter.
        for (int i = CARD_VIEW_TYPE.REMOTE_USER_INFO.ordinal()-1; i < itemList.size(); i++) {
            CardItem item = itemList.get(i);
            if (item instanceof UserCardItem) {
                String itemUserId = ((UserCardItem) item).userId;
                if (itemUserId != null && itemUserId.compareToIgnoreCase(userId) == 0) {
                    itemList.remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    public void setLocalUserId(String userId) {
        // Requires createBaseCardItem first; the new id appears once the local holder rebinds.
        LocalUserInfoCardItem item = (LocalUserInfoCardItem) itemList.get(CARD_VIEW_TYPE.LOCAL_USER_INFO.ordinal());
        if (item != null) {
            item.userId = userId;
            adapter.notifyItemChanged(CARD_VIEW_TYPE.LOCAL_USER_INFO.ordinal());
        }
    }

    /**
     * Applies one statistics snapshot to every card. Global counters go into the config card and a
     * copy of the local list goes into the local card. Remote cards are then updated, appended or
     * removed so that they match remoteArray by user id, ignoring case. For example, cards
     * [config, api, local, A, B] with remoteArray [b, C] update B in place and append C; the
     * backward pass then removes A, leaving [config, api, local, B, C].
     */
    public void updateStatistics(BRTCStatistics statistics) {
        // Global
        SdkConfigInfoCardItem item = (SdkConfigInfoCardItem) itemList.get(CARD_VIEW_TYPE.SDK_CONFIG_INFO.ordinal());
        if (item != null) {
            item.appCpu = statistics.appCpu;
            item.rtt = statistics.rtt;
            item.upLoss = statistics.upLoss;
            item.downLoss = statistics.downLoss;
            item.sendBytes = statistics.sendBytes;
            item.receiveBytes = statistics.receiveBytes;

            adapter.notifyItemChanged(CARD_VIEW_TYPE.SDK_CONFIG_INFO.ordinal());
        }

        // Local
        LocalUserInfoCardItem localItem = (LocalUserInfoCardItem) itemList.get(CARD_VIEW_TYPE.LOCAL_USER_INFO.ordinal());
        if (localItem != null) {
            if (localItem.localStatisticsArrayList == null) {
                localItem.localStatisticsArrayList = new ArrayList<>();
            }
            // The list is cleared and refilled rather than replaced, so the card keeps its own
            // list instead of sharing the snapshot's.
            localItem.localStatisticsArrayList.clear();
            localItem.localStatisticsArrayList.addAll(statistics.localArray);
            adapter.notifyItemChanged(CARD_VIEW_TYPE.LOCAL_USER_INFO.ordinal());
        }

        // Remote
        // 更新
        int index = CARD_VIEW_TYPE.REMOTE_USER_INFO.ordinal() - 1;
        // index is 2, the REMOTE_USER_INFO ordinal minus one, so both scans begin at the local
        // card; that card fails the RemoteUserInfoCardItem check and is skipped.
        for (BRTCStatistics.BRTCRemoteStatistics stat : statistics.remoteArray) {
            boolean find = false;
            for (int i = index; i < itemList.size(); i++) {
                CardItem cardItem = itemList.get(i);
                if (cardItem instanceof RemoteUserInfoCardItem) {
                    RemoteUserInfoCardItem remoteItem = (RemoteUserInfoCardItem) cardItem;
                    if (remoteItem.userId.compareToIgnoreCase(stat.userId) == 0) {
                        remoteItem.remoteStatistics = stat;
                        find = true;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
            if (!find) {
                // The appended card has no statistics yet. It gets them only from a later snapshot
                // that still lists this user.
                addRemoteUserCardItem(stat.userId);
            }
        }

        // 删除
        for (int i = itemList.size() - 1; i >= index; i--) {
            // Walking down from the end means each removal only shifts cards that have already
            // been checked. removeRemoteUserCardItem finds the card again by id and notifies the
            // adapter.
            CardItem cardItem = itemList.get(i);
            if (cardItem instanceof RemoteUserInfoCardItem) {
                RemoteUserInfoCardItem remoteItem = (RemoteUserInfoCardItem) cardItem;
                boolean find = false;
                for (BRTCStatistics.BRTCRemoteStatistics stat : statistics.remoteArray) {
                    if (remoteItem.userId.compareToIgnoreCase(stat.userId) == 0) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    removeRemoteUserCardItem(remoteItem.userId);
                }
            }
        }
    }

    /**
     * Device model and OS release are written once, when the holder is created; bind rewrites only
     * the statistics block.
     */
    public class SdkConfigInfoViewHolder extends BaseViewHolder {
        TextView deviceModel;
        TextView systemVersion;
        CustomMultiLineTextView globalStatistics;

        public SdkConfigInfoViewHolder(@NonNull View itemView) {
            super(itemView, ViewGroup.LayoutParams.WRAP_CONTENT);

            deviceModel = itemView.findViewById(R.id.device_model);
            systemVersion = itemView.findViewById(R.id.sys_version);
            globalStatistics = itemView.findViewById(R.id.global_statistics);

            deviceModel.setText(getDeviceModel());
            systemVersion.setText(getSysVersion());
        }

        private String getDeviceModel() {
            return Build.MODEL;
        }

        private String getSysVersion() {
            return Build.VERSION.RELEASE;
        }

        public void bind(CardItem bindItem) {
            if (bindItem instanceof SdkConfigInfoCardItem) {
                if (globalStatistics != null) {
                    SdkConfigInfoCardItem item = (SdkConfigInfoCardItem) bindItem;
                    // One value per line, in the order the fields are declared on
                    // SdkConfigInfoCardItem.
                    String text = "应用CPU: " + item.appCpu
                            + "\n" + "RTT: " + item.rtt
                            + "\n" + "上行总丢包: " + item.upLoss
                            + "\n" + "下行总丢包: " + item.downLoss
                            + "\n" + "总发送字节数: " + item.sendBytes
                            + "\n" + "总接收字节数: " + item.receiveBytes
                            + "\n" + "信令服务器: "
                            + "\n" + "自适应开关: "
                            + "\n" + "SVC开关: "
                            + "\n" + "FEC开关: "
                            + "\n" + "按需推流开关: "
                            + "\n" + "KCP开关: "
                            + "\n";
                    globalStatistics.setText(text);
                }
            }
        }
    }

    public class ApiCallViewHolder extends BaseViewHolder {
        SdkLogRecyclerView logRecyclerView;

        public ApiCallViewHolder(@NonNull View itemView) {
            // A fixed height in pixels, unlike the other cards, which wrap their content.
            super(itemView, 600);
            logRecyclerView = itemView.findViewById(R.id.sdk_log_recycle_view);
        }

        public void bind(CardItem bindItem) {
            if (logRecyclerView != null) {
                if (bindItem instanceof ApiCallCardItem) {
                    ApiCallCardItem item = (ApiCallCardItem) bindItem;
                    // Each bind appends the item's latest text to the inner log list and then
                    // clears it, so a rebind of the same item adds nothing.
                    if (item.logLevel != null && item.callText != null && !item.callText.isEmpty()) {
                        logRecyclerView.addLog(item.logLevel, item.callText);
                        item.callText = null;
                    }
                }
            }
        }
    }

    public class LocalUserInfoViewHolder extends BaseViewHolder {
        TextView userId;
        TextView localStreamStatistics;

        public LocalUserInfoViewHolder(@NonNull View itemView) {
            super(itemView, ViewGroup.LayoutParams.WRAP_CONTENT);

            userId = itemView.findViewById(R.id.local_uid);
            localStreamStatistics = itemView.findViewById(R.id.local_stream_statistics);
        }

        public void bind(CardItem bindItem) {
            if (bindItem instanceof LocalUserInfoCardItem) {
                if (localStreamStatistics != null) {
                    LocalUserInfoCardItem item = (LocalUserInfoCardItem) bindItem;
                    // Both views are written only when the statistics view exists; the id is shown
                    // even when there are no streams.
                    userId.setText(item.userId);
                    // When the list is empty, the text from the previous bind is cleared.
                    if (!item.isLocalStatisticsArrayListEmpty()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // A header line gives the stream count, followed by one braced block per
                        // local stream.
                        stringBuilder.append("本地流数量: ").append(item.localStatisticsArrayList.size()).append("\n");
                        for (BRTCStatistics.BRTCLocalStatistics stat : item.localStatisticsArrayList) {
                            stringBuilder.append("{\n")
                                    .append("分辨率: ").append(stat.width).append("x").append(stat.height).append("\n")
                                    .append("帧率: ").append(stat.frameRate).append("\n")
                                    .append("视频码率: ").append(stat.videoBitrate).append("\n")
                                    .append("音频采样率: ").append(stat.audioSampleRate).append("\n")
                                    .append("音频码率: ").append(stat.audioBitrate).append("\n")
                                    .append("流类型: ").append(stat.streamType).append("\n")
                                    .append("}").append("\n");
                        }
                        localStreamStatistics.setText(stringBuilder.toString());
                    } else {
                        localStreamStatistics.setText("");
                    }
                }
            }
        }
    }

    public class RemoteUserInfoViewHolder extends BaseViewHolder {
        TextView userId;
        TextView remoteStreamStatistics;

        public RemoteUserInfoViewHolder(@NonNull View itemView) {
            super(itemView, ViewGroup.LayoutParams.WRAP_CONTENT);

            userId = itemView.findViewById(R.id.remote_uid);
            remoteStreamStatistics = itemView.findViewById(R.id.remote_stream_statistics);
        }

        public void bind(CardItem bindItem) {
            if (bindItem instanceof RemoteUserInfoCardItem) {
                if (remoteStreamStatistics != null) {
                    RemoteUserInfoCardItem item = (RemoteUserInfoCardItem) bindItem;
                    userId.setText(item.userId);
                    // Until the card has statistics, only the id is written, and the statistics
                    // view keeps whatever text it already had.
                    if (item.remoteStatistics == null) {
                        return;
                    }
                    int width = item.remoteStatistics.width;
                    int height = item.remoteStatistics.height;
                    // 帧率
                    int frameRate = item.remoteStatistics.frameRate;
                    // 码率
                    int videoBitrate = item.remoteStatistics.videoBitrate;
                    // 音频采样率
                    int audioSampleRate = item.remoteStatistics.audioSampleRate;
                    int audioBitrate = item.remoteStatistics.audioBitrate;
                    // 抖动缓冲延迟
                    int jitterBufferDelay = item.remoteStatistics.jitterBufferDelay;
                    // 流类型
                    int streamType = item.remoteStatistics.streamType;
                    // 最终丢包率
                    int finalLoss = item.remoteStatistics.finalLoss;

                    // Values are shown as raw integers without units.
                    String text = "分辨率: " + width + "x" +height
                            + "\n" + "帧率: " + frameRate
                            + "\n" + "视频码率: " + videoBitrate
                            + "\n" + "音频采样率: " + audioSampleRate
                            + "\n" + "音频码率: " + audioBitrate
                            + "\n" + "抖动缓冲延迟: " + jitterBufferDelay
                            + "\n" + "流类型: " + streamType
                            + "\n" + "最终丢包率: " + finalLoss + "\n" ;
                    remoteStreamStatistics.setText(text);
                }
            }
        }
    }

    /**
     * Gives every card verticalSpacing above and below, so adjacent cards sit twice that distance
     * apart. A 12 px spacing leaves 24 px between cards and 12 px at the list's top and bottom.
     */
    public class MarginDecoration extends RecyclerView.ItemDecoration {
        private MarginDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }
}
