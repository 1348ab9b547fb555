/*
 * Renders a flat list of mixed objects as order cards: each MyIndentListModel becomes a seller
 * header, each MyIndentCntModel a product row and each MyIndentBotmnModel a footer with the order
 * time and an action button. getItemViewType picks the row kind from the object's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the object at the
 * same position back to that class. The grouping seen on screen follows the order of the objects
 * in the list. Clicks on the detail area and the footer buttons reach this adapter's onClick,
 * which forwards them to the listener set through setOnItemClickListener.
 */
package library.keystore.ui.activity.terminal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import library.keystore.R;
import library.keystore.bean.MyIndentBotmnModel;
import library.keystore.bean.MyIndentCntModel;
import library.keystore.bean.MyIndentListModel;
import library.keystore.ui.fragment.indent.RecyclerExtras;

public class TerminalOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context context;
    private List<Object> data;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder, so the three
     * values must stay distinct.
     */
    private int ITEM_HEADER = 1;
    private int ITEM_CONTENT = 2;
    private int ITEM_FOOTER = 3;

    /**
     * Read only by getItemCount and getHeaderView; when it is non-null, the count is one more than
     * the data size.
     */
    private View headerView;

    public TerminalOrderAdapter(Context context, List<Object> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these three codes, so it never leads to the null branch.
        if (viewType == ITEM_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_terminal_top, parent, false);
            MyViewHolderHeader myViewHolderHeader = new MyViewHolderHeader(view);
            return myViewHolderHeader;
        } else if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_terminal_cnt, parent, false);
            MyViewHolderContent myViewHolderContent = new MyViewHolderContent(view);
            return myViewHolderContent;
        } else if (viewType == ITEM_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_terminal_bottom, parent, false);
            MyViewHolderFooter myViewHolderFooter = new MyViewHolderFooter(view);
            return myViewHolderFooter;
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was created for the type of the object at this position, so checking the
        // holder class tells which model cast matches.
        if (holder instanceof MyViewHolderHeader) {
            MyIndentListModel myIndentListModel = (MyIndentListModel) data.get(position);
            int status = myIndentListModel.getStatus();
            MyViewHolderHeader myViewHolderHeader = (MyViewHolderHeader) holder;
            myViewHolderHeader.sellerName.setText(myIndentListModel.getSellerName());
            // The phone is wrapped in parentheses, so a phone of 123 shows as "(123)".
            myViewHolderHeader.sellerPhone.setText("(" + myIndentListModel.getSellerPhone() + ")");

        } else if (holder instanceof MyViewHolderContent) {
            MyIndentCntModel myIndentCntModel = (MyIndentCntModel) data.get(position);
            MyViewHolderContent myViewHolderContent = (MyViewHolderContent) holder;
            myViewHolderContent.indentname.setText(myIndentCntModel.getRemarks() == null ? "" : myIndentCntModel.getRemarks());
            myViewHolderContent.indentprice.setText(myIndentCntModel.getRemarksTwo() == null ? "" : "￥" + myIndentCntModel.getRemarksTwo());
            // Count text: null shows nothing, the literal string "null" shows "0件", and any other
            // value gets "件" appended, so "3" becomes "3件".
            myViewHolderContent.indentcntnum.setText(myIndentCntModel.getCount() == null ? "" : myIndentCntModel.getCount().equals("null") ? "0件" : myIndentCntModel.getCount() + "件");
            // remarksOne is used as the image source for the product thumbnail.
            Glide.with(context)
                    .load(myIndentCntModel.getRemarksOne())
                    .into(myViewHolderContent.indentimg);
            // tag_first marks the click as coming from a product row and tag_second carries the
            // item id, so the listener can tell the source and the target from the view alone.
            myViewHolderContent.indentdetails.setOnClickListener(this);
            myViewHolderContent.indentdetails.setTag(R.id.tag_first, "body");
            myViewHolderContent.indentdetails.setTag(R.id.tag_second, myIndentCntModel.getId());
        } else if (holder instanceof MyViewHolderFooter) {
            MyIndentBotmnModel myIndentBotmnModel = (MyIndentBotmnModel) data.get(position);
            MyViewHolderFooter myViewHolderFooter = (MyViewHolderFooter) holder;
            myViewHolderFooter.orderTime.setText(myIndentBotmnModel.getOrderTime());
            int status = myIndentBotmnModel.getStatus();
            // Status 0 shows the send button and hides the details button, and status 1 does the
            // reverse; the shown button carries the order id in tag_second for the click listener.
            switch (status) {
                case 0:
                    myViewHolderFooter.lookDetails.setVisibility(View.GONE);
                    myViewHolderFooter.goSend.setVisibility(View.VISIBLE);
                    myViewHolderFooter.goSend.setOnClickListener(this);
                    myViewHolderFooter.goSend.setTag(R.id.tag_second, myIndentBotmnModel.getId());
                    break;
                case 1:
                    myViewHolderFooter.goSend.setVisibility(View.GONE);
                    myViewHolderFooter.lookDetails.setVisibility(View.VISIBLE);
                    myViewHolderFooter.lookDetails.setOnClickListener(this);
                    myViewHolderFooter.lookDetails.setTag(R.id.tag_second, myIndentBotmnModel.getId());
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching class decides the type, and an object of any other class is reported
        // as content.
        Object o = data.get(position);
        if (o instanceof MyIndentListModel) {
            return ITEM_HEADER;
        } else if (o instanceof MyIndentCntModel) {
            return ITEM_CONTENT;
        } else if (o instanceof MyIndentBotmnModel) {
            return ITEM_FOOTER;
        }
        return ITEM_CONTENT;
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        int count = (data == null ? 0 : data.size());
        if (headerView != null) {
            count++;
        }

        return count;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Holder for the seller header row, with the name and phone text.
     */
    class MyViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView sellerName;
        private TextView sellerPhone;

        public MyViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            sellerName = (TextView) itemView.findViewById(R.id.sellerName);
            sellerPhone = (TextView) itemView.findViewById(R.id.sellerPhone);
        }
    }

    /**
     * Holder for a product row; indentdetails is the clickable area wired to this adapter's click
     * handler.
     */
    class MyViewHolderContent extends RecyclerView.ViewHolder {
        private ImageView indentimg;
        private TextView indentname;
        private TextView indentprice;
        private TextView indentcntnum;
        private LinearLayout indentdetails;

        public MyViewHolderContent(@NonNull View itemView) {
            super(itemView);
            indentimg = (ImageView) itemView.findViewById(R.id.indentimg);
            indentname = (TextView) itemView.findViewById(R.id.indentname);
            indentprice = (TextView) itemView.findViewById(R.id.indentprice);
            indentcntnum = (TextView) itemView.findViewById(R.id.indentcntnum);
            indentdetails = (LinearLayout) itemView.findViewById(R.id.ll_indent_detail);
        }
    }

    /**
     * Holder for the footer row, where the order status decides which of goSend and lookDetails is
     * visible.
     */
    class MyViewHolderFooter extends RecyclerView.ViewHolder {
        private TextView orderTime;
        private TextView goSend;
        private TextView lookDetails;

        public MyViewHolderFooter(@NonNull View itemView) {
            super(itemView);
            orderTime = (TextView) itemView.findViewById(R.id.orderTime);
            goSend = (TextView) itemView.findViewById(R.id.go_send);
            lookDetails = (TextView) itemView.findViewById(R.id.look_details);
        }
    }

    //Item的点击事件
    private RecyclerExtras.OnItemClickListener mOnItemClickListener;
    private RecyclerExtras.OnItemLongClickListener mOnItemLongClickListener;

    /**
     * 提供set方法
     */
    public void setOnItemClickListener(RecyclerExtras.OnItemClickListener listener) {
        // Replaces any earlier listener; while none is set, clicks are ignored.
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(RecyclerExtras.OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }


    //Item的点击事件的监听回调
    @Override
    public void onClick(View v) {

        // The value passed as the position is the clicked view's id rather than an adapter
        // position, so the id stored in tag_second is what identifies the order.
        int position = (int) v.getId();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true whether or not a listener is set, so the long press is consumed either way.
        int position = (int) v.getId();
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, position);
        }
        return true;
    }
}
