/*
 * Shows orders as a flat list in which each order is a header, its goods rows and a footer.
 * getItemViewType picks a type from the class of each element in data, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the element to the model of its holder type.
 * Clickable views are routed to this adapter's onClick and onLongClick, which forward to the
 * registered listeners. Each clickable view carries an action name in tag_first and an order id in
 * tag_second for the listener to read.
 */
package library.keystore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import library.keystore.R;
import library.keystore.bean.MyIndentBotmnModel;
import library.keystore.bean.MyIndentCntModel;
import library.keystore.bean.MyIndentListModel;
import library.keystore.ui.fragment.indent.RecyclerExtras;
import library.keystore.utils.StringTool;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Mixed elements whose list order sets the on-screen grouping of header, goods and footer.
     */
    private List<Object> data;
    private Context context;
    private RecyclerExtras.OnItemClickListener mOnItemClickListener;
    private RecyclerExtras.OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int ITEM_HEADER = 1;
    private int ITEM_CONTENT = 2;
    private int ITEM_FOOTER = 3;
    /**
     * Counted as one extra item in getItemCount when it is non-null.
     */
    private View headerView;

    public OrderAdapter(Context context, List<Object> data) {
        this.context = context;
        this.data = data;
    }

    /*
       绑定xml，跟ListView一样，为每一项设计条目
       */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated without attaching, because RecyclerView attaches the holder's view
        // itself.
        if (viewType == ITEM_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_myindent_top, parent, false);
            return new OrderAdapter.MyViewHolderHeader(view);
        } else if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_myindent_cnt, parent, false);
            return new OrderAdapter.MyViewHolderContent(view);
        } else if (viewType == ITEM_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_myindent_botmn, parent, false);
            return new OrderAdapter.MyViewHolderFooter(view);
        } else {
            return null;
        }
    }

    /*
    绑定数据，正常设置TextView或ImageView
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolderHeader) {
            // Status 0, 1 and 2 map to a label; any other status shows an empty state text, and a
            // null order number shows only the prefix.
            MyIndentListModel listModel = (MyIndentListModel) data.get(position);
            String indentState = "";
            switch (listModel.getStatus()) {
                case 0:
                    indentState = "待发货";
                    break;
                case 1:
                    indentState = "已发货";
                    break;
                case 2:
                    indentState = "待付款";
                    break;
            }
            ((MyViewHolderHeader) holder).indentnum.setText("订单编号:" + (listModel.getOrderNumber() == null ? "" : listModel.getOrderNumber()));
            ((MyViewHolderHeader) holder).indentstate.setText(indentState);
            ((MyViewHolderHeader) holder).ordertime.setText(listModel.getOrderTime());
        } else if (holder instanceof MyViewHolderContent) {
            // The price text combines remarksTwo and remarksThree; for example, "99" and "件" give
            // "99/件", and a null remarksTwo gives "". A null count shows nothing, the string
            // "null" shows ×0, and "3" shows ×3.
            MyIndentCntModel cntModel = (MyIndentCntModel) data.get(position);
            ((MyViewHolderContent) holder).indentname.setText(cntModel.getRemarks() == null ? "" : cntModel.getRemarks());
            ((MyViewHolderContent) holder).indentprice.setText(cntModel.getRemarksTwo() == null ? "" : cntModel.getRemarksTwo() + (StringTool.INSTANCE.isNotNull(cntModel.getRemarksThree()) ? "/" + cntModel.getRemarksThree() : ""));
            ((MyViewHolderContent) holder).indentcntnum.setText(cntModel.getCount() != null ? "×" + (cntModel.getCount().equals("null") ? "0" : cntModel.getCount()) : "");
            // Loads the image from the URL in remarksOne into the row's image view.
            Glide.with(context).load(cntModel.getRemarksOne()).into(((MyViewHolderContent) holder).indentimg);
            ((MyViewHolderContent) holder).indentdetails.setOnClickListener(this);
            ((MyViewHolderContent) holder).indentdetails.setTag(R.id.tag_first, "body");
            ((MyViewHolderContent) holder).indentdetails.setTag(R.id.tag_second, Integer.valueOf(cntModel.getId()));
        } else if (holder instanceof MyViewHolderFooter) {
            // With integral 100 and price 20 the price text is "100积分+￥20", with integral 0 it is
            // "￥20", and when both are 0 it is empty.
            MyIndentBotmnModel cntModel = (MyIndentBotmnModel) data.get(position);
            ((MyViewHolderFooter) holder).indentcntnumtext.setText("共" + cntModel.getAllCount() + "件商品");
            // The plus sign is added only when points precede the money amount.
            String zhengfu = cntModel.getIntegral() > 0 ? "+" : "";
            String s1 = cntModel.getIntegral() > 0 ? (cntModel.getIntegral() + "积分") : "";
            String s2 = cntModel.getAllPrice() > 0 ? (zhengfu + "￥" + cntModel.getAllPrice()) : "";
            ((MyViewHolderFooter) holder).indentcntprice.setText(s1 + s2);

            // Each case sets the visibility of every button because footers are reused. Status 0
            // shows remind, 1 shows logistics, and 2 shows gopay and cancel; any other status
            // leaves the buttons as a reused holder had them.
            switch (cntModel.getStatus()) {
                case 0:
                    ((MyViewHolderFooter) holder).logistics.setVisibility(View.GONE);
                    ((MyViewHolderFooter) holder).remind.setVisibility(View.VISIBLE);
                    ((MyViewHolderFooter) holder).remind.setOnClickListener(this);
                    ((MyViewHolderFooter) holder).remind.setTag(R.id.tag_first, "remind");

                    ((MyViewHolderFooter) holder).gopay.setVisibility(View.GONE);
                    ((MyViewHolderFooter) holder).cancel.setVisibility(View.GONE);
                    break;
                // In this case logistics gets only the id tag in tag_second.
                case 1:
                    ((MyViewHolderFooter) holder).gopay.setVisibility(View.GONE);
                    ((MyViewHolderFooter) holder).cancel.setVisibility(View.GONE);

                    ((MyViewHolderFooter) holder).logistics.setVisibility(View.VISIBLE);
                    ((MyViewHolderFooter) holder).logistics.setOnClickListener(this);
                    ((MyViewHolderFooter) holder).logistics.setTag(R.id.tag_second, cntModel.getId() + "");
                    ((MyViewHolderFooter) holder).remind.setVisibility(View.GONE);
                    break;
                case 2:
                    ((MyViewHolderFooter) holder).remind.setVisibility(View.GONE);
                    ((MyViewHolderFooter) holder).logistics.setVisibility(View.GONE);
                    ((MyViewHolderFooter) holder).gopay.setVisibility(View.VISIBLE);
                    ((MyViewHolderFooter) holder).gopay.setOnClickListener(this);
                    ((MyViewHolderFooter) holder).gopay.setTag(R.id.tag_first, "gopay");
                    ((MyViewHolderFooter) holder).gopay.setTag(R.id.tag_second, cntModel.getId() + "");

                    ((MyViewHolderFooter) holder).cancel.setVisibility(View.VISIBLE);
                    ((MyViewHolderFooter) holder).cancel.setOnClickListener(this);
                    ((MyViewHolderFooter) holder).cancel.setTag(R.id.tag_first, "cancel");
                    ((MyViewHolderFooter) holder).cancel.setTag(R.id.tag_second, cntModel.getId() + "");
                    break;
            }
        }
    }

    //先调用getItemViewType来获取viewType，在通过viewType来创建不同的ViewHolder
    @Override
    public int getItemViewType(int position) {
        // Picks the type by model class; any other element falls back to the content type.
        if (data.get(position) instanceof MyIndentListModel) {
            return ITEM_HEADER;
        } else if (data.get(position) instanceof MyIndentCntModel) {
            return ITEM_CONTENT;
        } else if (data.get(position) instanceof MyIndentBotmnModel) {
            return ITEM_FOOTER;
        } else {
            return ITEM_CONTENT;
        }
    }

    //返回数据个数
    @Override
    public int getItemCount() {
        // Null data counts as zero, and a set headerView adds one item.
        int itemCount = data == null ? 0 : data.size();
        if (headerView != null)
            return itemCount + 1;
        else
            return itemCount;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setOnItemClickListener(RecyclerExtras.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(RecyclerExtras.OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view's resource id as the position, so listeners identify the action
        // and order through the view tags.
        int position = (int) v.getId();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Same position rule as onClick.
        int position = (int) v.getId();
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, position);
        }
        //true 不执行 OnClick; false, 放行 OnClick事件;
        return true;
    }

    //上面线性布局的绑定
    class MyViewHolderHeader extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so binding only sets text.
         */
        private TextView indentnum, indentstate, ordertime;

        public MyViewHolderHeader(View view) {
            super(view);
            indentnum = view.findViewById(R.id.indentnum);
            indentstate = view.findViewById(R.id.indentstate);
            ordertime = view.findViewById(R.id.ordertime);
        }
    }

    //中间的绑定
    class MyViewHolderContent extends RecyclerView.ViewHolder {
        private ImageView indentimg;
        private TextView indentname, indentprice, indentcntnum;
        private LinearLayout indentdetails;

        public MyViewHolderContent(View view) {
            super(view);
            indentimg = view.findViewById(R.id.indentimg);
            indentname = view.findViewById(R.id.indentname);
            indentprice = view.findViewById(R.id.indentprice);
            indentcntnum = view.findViewById(R.id.indentcntnum);
            // The detail row is the click target that carries the "body" tag and the item id.
            indentdetails = view.findViewById(R.id.ll_indent_detail);
        }
    }

    //底部的布局
    class MyViewHolderFooter extends RecyclerView.ViewHolder {
        private TextView indentcntnumtext, indentcntprice, changeadd, logistics, enter, gopay, cancel, remind;

        /**
         * Views are looked up once, and binding toggles their visibility per order status.
         */
        public MyViewHolderFooter(View view) {
            super(view);
            indentcntnumtext = view.findViewById(R.id.indentcntnumtext);
            indentcntprice = view.findViewById(R.id.indentcntprice);
            remind = view.findViewById(R.id.tv_remind);
            changeadd = view.findViewById(R.id.changeadd);
            logistics = view.findViewById(R.id.logistics);
            enter = view.findViewById(R.id.btn_sure);
            gopay = view.findViewById(R.id.tv_go_pay);
            cancel = view.findViewById(R.id.tv_cancel);
        }
    }
}
