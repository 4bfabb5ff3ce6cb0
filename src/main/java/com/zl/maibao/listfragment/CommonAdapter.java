/*
 * Renders a mixed list of MixEntity rows in one RecyclerView adapter, choosing each row's holder
 * and layout from the row's own adapter type. getItemViewType reads that type from the row,
 * onCreateViewHolder maps it to a holder class and layout, and onBindViewHolder passes the
 * adapter, the row and its position to the holder's convert. The selection helpers cast rows to
 * BaseSelectEntity and read or flip its select flag, so they only work on lists whose rows are all
 * of that kind. Some mutators notify the RecyclerView and others do not, so callers of the silent
 * ones must call a notify method themselves.
 */
package com.zl.maibao.listfragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zl.maibao.R;
import com.zl.maibao.holder.AddressListHolder;
import com.zl.maibao.holder.AddressListSelectHolder;
import com.zl.maibao.holder.BankListHolder;
import com.zl.maibao.holder.CenterItemHolder;
import com.zl.maibao.holder.CenterOrderHolder;
import com.zl.maibao.holder.CenterTopHolder;
import com.zl.maibao.holder.ClassifyLeftHolder;
import com.zl.maibao.holder.ClassifyRightHolder;
import com.zl.maibao.holder.CollectListHolder;
import com.zl.maibao.holder.CommonPaddingHolder;
import com.zl.maibao.holder.CouponListHolder;
import com.zl.maibao.holder.CouponNoSelectHolder;
import com.zl.maibao.holder.DetailAddressHolder;
import com.zl.maibao.holder.DetailBottomHolder;
import com.zl.maibao.holder.DetailGoodHolder;
import com.zl.maibao.holder.DetailSelfAddressHolder;
import com.zl.maibao.holder.DetailTitleHolder;
import com.zl.maibao.holder.DetailTopHolder;
import com.zl.maibao.holder.GoodDetailItemHolder;
import com.zl.maibao.holder.GoodDetailTopHolder;
import com.zl.maibao.holder.HomeAllHolder;
import com.zl.maibao.holder.HomeColumnHolder;
import com.zl.maibao.holder.HomeCommidyHolder;
import com.zl.maibao.holder.HomeHotHolder;
import com.zl.maibao.holder.HomeNoticeHolder;
import com.zl.maibao.holder.HomeRecommendHolder;
import com.zl.maibao.holder.HomeTitleHolder;
import com.zl.maibao.holder.HomeTopHolder;
import com.zl.maibao.holder.MoneyListHolder;
import com.zl.maibao.holder.OrderBottomHolder;
import com.zl.maibao.holder.OrderListHolder;
import com.zl.maibao.holder.RankListHolder;
import com.zl.maibao.holder.RankMoreHolder;
import com.zl.maibao.holder.RankTitleHolder;
import com.zl.maibao.holder.RedListHolder;
import com.zl.maibao.holder.SearchGoodHolder;
import com.zl.maibao.holder.SearchHistoryHolder;
import com.zl.maibao.holder.SelectAddressHolder;
import com.zl.maibao.holder.SelectBankHolder;
import com.zl.maibao.holder.ShopListHolder;
import com.zl.maibao.holder.StoreListHolder;
import com.zl.maibao.holder.StoreListNoJlHolder;
import com.zl.maibao.holder.SubmitAddressHolder;
import com.zl.maibao.holder.SubmitListHolder;
import com.zl.maibao.holder.SubmitNoAddressHolder;
import com.zl.maibao.holder.SubmitOrderNameHolder;
import com.zl.maibao.holder.SubmitSelfAddressHolder;
import com.zl.maibao.holder.TeamListHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<ListViewHolder> {

    /**
     * Public and replaced wholesale by MyListFragment with the loaded list, so a reference taken
     * earlier may no longer be the list the adapter shows.
     */
    public List<MixEntity> mDatas;
    /**
     * Set once by the factory; holders can reach it through the adapter handed to convert.
     */
    public CompositeDisposable mCompositeDisposable;
    private int colType;
    /**
     * Free-form value that clearCol resets to null before redrawing every row.
     */
    public Object tag;

    /**
     * Rebuilt from scratch on each getSelectList call.
     */
    protected List<MixEntity> selectedDatas; // 选中集合
    /**
     * The single-selection row that setSelectedItem manages; clearSelectedItem clears its flag but
     * keeps this reference.
     */
    public MixEntity selectData;

    /**
     * Private so instances come from getCommonAdapter; the list starts empty, so getItemCount is 0
     * until rows are added or assigned.
     */
    private CommonAdapter(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
        mDatas = new ArrayList<>();
    }

    public void clearCol() {
        tag = null;
        notifyDataSetChanged();
    }

    public static CommonAdapter getCommonAdapter(CompositeDisposable compositeDisposable){
        return new CommonAdapter(compositeDisposable);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ListViewHolder holder = null;

        // The value is the row's getAdapterType. Several cases share a holder or a layout: 0, 26,
        // 50 and 51 all use CommonPaddingHolder with different layouts, and 23 and 30 use the same
        // layout with different holders. Adding a row type needs a case here, because a value with
        // no case, such as 31, leaves holder null.
        switch (type){
            case 0:
                holder = new CommonPaddingHolder(inflater.inflate(R.layout.holder_padding_view, viewGroup, false));
                break;
            case 1:
                holder = new CenterTopHolder(inflater.inflate(R.layout.adapter_center_top, viewGroup, false));
                break;
            case 2:
                holder = new CenterOrderHolder(inflater.inflate(R.layout.adapter_center_order, viewGroup, false));
                break;
            case 3:
                holder = new CenterItemHolder(inflater.inflate(R.layout.adapter_center_item, viewGroup, false));
                break;
            case 4:
                holder = new ShopListHolder(inflater.inflate(R.layout.adapter_shop_list, viewGroup, false));
                break;
            case 5:
                holder = new ClassifyLeftHolder(inflater.inflate(R.layout.adapter_classify_left, viewGroup, false));
                break;
            case 6:
                holder = new ClassifyRightHolder(inflater.inflate(R.layout.adapter_classify_right, viewGroup, false));
                break;
            case 7:
                holder = new HomeTopHolder(inflater.inflate(R.layout.adapter_home_top, viewGroup, false));
                break;
            case 8:
                holder = new HomeTitleHolder(inflater.inflate(R.layout.adapter_home_title, viewGroup, false));
                break;
            case 9:
                holder = new HomeHotHolder(inflater.inflate(R.layout.adapter_good_list_two, viewGroup, false));
                break;
            case 10:
                holder = new HomeRecommendHolder(inflater.inflate(R.layout.adapter_good_list, viewGroup, false));
                break;
            case 11:
                holder = new CouponNoSelectHolder(inflater.inflate(R.layout.adapter_my_no_coupon, viewGroup, false));
                break;
            case 12:
                holder = new CouponListHolder(inflater.inflate(R.layout.adapter_my_coupon, viewGroup, false));
                break;
            case 13:
                holder = new CollectListHolder(inflater.inflate(R.layout.adapter_my_collect, viewGroup, false));
                break;
            case 14:
                holder = new AddressListHolder(inflater.inflate(R.layout.adapter_address_list, viewGroup, false));
                break;
            case 15:
                holder = new TeamListHolder(inflater.inflate(R.layout.adapter_my_team, viewGroup, false));
                break;
            case 16:
                holder = new TeamListHolder(inflater.inflate(R.layout.adapter_team_nomore, viewGroup, false));
                break;
            case 17:
                holder = new RankListHolder(inflater.inflate(R.layout.adapter_ranking_list, viewGroup, false));
                break;
            case 18:
                holder = new RankMoreHolder(inflater.inflate(R.layout.adapter_ranking_more, viewGroup, false));
                break;
            case 19:
                holder = new RankTitleHolder(inflater.inflate(R.layout.adapter_ranking_title, viewGroup, false));
                break;
            case 20:
                holder = new OrderListHolder(inflater.inflate(R.layout.adapter_order_list, viewGroup, false));
                break;
            case 21:
                holder = new DetailTopHolder(inflater.inflate(R.layout.adapter_order_detail_top, viewGroup, false));
                break;
            case 22:
                holder = new DetailAddressHolder(inflater.inflate(R.layout.adapter_order_address, viewGroup, false));
                break;
            case 23:
                holder = new DetailGoodHolder(inflater.inflate(R.layout.adapter_order_detail_good, viewGroup, false));
                break;
            case 24:
                holder = new DetailTitleHolder(inflater.inflate(R.layout.adapter_order_detail_title, viewGroup, false));
                break;
            case 25:
                holder = new DetailSelfAddressHolder(inflater.inflate(R.layout.adapter_submit_order_address_self, viewGroup, false));
                break;
            case 26:
                holder = new CommonPaddingHolder(inflater.inflate(R.layout.adapter_order_detail_total, viewGroup, false));
                break;
            case 27:
                holder = new DetailBottomHolder(inflater.inflate(R.layout.adapter_order_detail_message, viewGroup, false));
                break;
            case 28:
                holder = new SubmitNoAddressHolder(inflater.inflate(R.layout.adapter_submit_order_no_address, viewGroup, false));
                break;
            case 29:
                holder = new SubmitAddressHolder(inflater.inflate(R.layout.adapter_submit_order_address, viewGroup, false));
                break;
            case 30:
                holder = new SubmitListHolder(inflater.inflate(R.layout.adapter_order_detail_good, viewGroup, false));
                break;
            case 32:
                holder = new OrderBottomHolder(inflater.inflate(R.layout.adapter_submit_order_bottom, viewGroup, false));
                break;
            case 33:
                holder = new StoreListHolder(inflater.inflate(R.layout.adapter_store_list, viewGroup, false));
                break;
            case 34:
                holder = new MoneyListHolder(inflater.inflate(R.layout.adapter_cash_detail, viewGroup, false));
                break;
            case 35:
                holder = new SelectAddressHolder(inflater.inflate(R.layout.layout_select_item, viewGroup, false));
                break;
            case 36:
                holder = new HomeColumnHolder(inflater.inflate(R.layout.adapter_home_column, viewGroup, false));
                break;
            case 37:
                holder = new GoodDetailItemHolder(inflater.inflate(R.layout.adapter_detail_item, viewGroup, false));
                break;
            case 38:
                holder = new GoodDetailTopHolder(inflater.inflate(R.layout.adapter_detail_top, viewGroup, false));
                break;
            case 39:
                holder = new SelectBankHolder(inflater.inflate(R.layout.layout_select_item, viewGroup, false));
                break;
            case 40:
                holder = new BankListHolder(inflater.inflate(R.layout.adapter_bank_list, viewGroup, false));
                break;
            case 41:
                holder = new HomeCommidyHolder(inflater.inflate(R.layout.adapter_good_list_two, viewGroup, false));
                break;
            case 42:
                holder = new RedListHolder(inflater.inflate(R.layout.adapter_red_detail, viewGroup, false));
                break;
            case 43:
                holder = new StoreListNoJlHolder(inflater.inflate(R.layout.adapter_store_list, viewGroup, false));
                break;
            case 44:
                holder = new SubmitSelfAddressHolder(inflater.inflate(R.layout.adapter_submit_order_address_self, viewGroup, false));
                break;
            case 45:
                holder = new AddressListSelectHolder(inflater.inflate(R.layout.adapter_address_list_select, viewGroup, false));
                break;
            case 46:
                holder = new HomeNoticeHolder(inflater.inflate(R.layout.adapter_home_notice, viewGroup, false));
                break;
            case 47:
                holder = new HomeAllHolder(inflater.inflate(R.layout.adapter_home_all, viewGroup, false));
                break;
            case 48:
                holder = new SearchGoodHolder(inflater.inflate(R.layout.adapter_classify_right, viewGroup, false));
                break;
            case 49:
                holder = new SearchHistoryHolder(inflater.inflate(R.layout.adapter_search_history, viewGroup, false));
                break;
            case 50:
                holder = new CommonPaddingHolder(inflater.inflate(R.layout.line_view, viewGroup, false));
                break;
            case 51:
                holder = new CommonPaddingHolder(inflater.inflate(R.layout.line_view_left_margin, viewGroup, false));
                break;
            case 52:
                holder = new SubmitOrderNameHolder(inflater.inflate(R.layout.adapter_submit_order_name, viewGroup, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ListViewHolder listViewHolder, int i) {
        // The holder gets the adapter itself, so convert can reach the data list, selection state
        // and disposables; casting the row to its concrete type is left to each holder.
        listViewHolder.convert(this, mDatas.get(i), i);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read straight from the row, so RecyclerView reuses holders only between
        // rows that report the same adapter type.
        return getType(position);
    }

    private int getType(int position) {
        return mDatas.get(position).getAdapterType();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Does not notify; call a notify method afterwards or the new rows stay hidden.
     */
    public void appendToList(List<MixEntity> list) {
        mDatas.addAll(list);
    }

    /**
     * Every row is cast to BaseSelectEntity, so one row of another kind throws ClassCastException.
     * Example: flags true, false, true give a list of rows 0 and 2, in list order.
     */
    public List<MixEntity> getSelectList() {
        selectedDatas = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i ++) {
            BaseSelectEntity selectEntity = (BaseSelectEntity) mDatas.get(i);
            if (selectEntity.select) {
                selectedDatas.add(mDatas.get(i));
            }
        }
        return selectedDatas;
    }

    /**
     * Redraws the whole list rather than calling notifyItemRemoved, so there is no removal
     * animation; an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public void removeItem(int index) {
        if (mDatas != null){
            mDatas.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Each removal shifts later rows down by one. Example: removing index 1 and then index 2 from
     * a, b, c, d removes b and then d, not b and c.
     */
    public void removeItemNoNotify(int index) {
        if (mDatas != null){
            mDatas.remove(index);
        }
    }

    /**
     * The index may range from 0 to size; only the inserted position is notified, so positions
     * already passed to holders after it are not rebound.
     */
    public void add(MixEntity data, int index){
        mDatas.add(index, data);
        notifyItemInserted(index);
    }

    /**
     * Silent insert; the caller must notify.
     */
    public void addItemNoNotify(MixEntity data, int index) {
        mDatas.add(index, data);
    }

    /**
     * Swaps the row without notifying, so the old content stays on screen until a redraw.
     */
    public void replaceItem(MixEntity data, int index){
        mDatas.set(index, data);
    }

    public MixEntity getItem(int index){
        return mDatas.get(index);
    }

    /**
     * Returns the current selectData, which is null until setSelectedItem has been called.
     */
    public MixEntity getSelectedItem() {
        return selectData == null ? null : selectData;
    }

    /**
     * Single-choice selection: the previous row's flag is cleared before the new one is set.
     * Example: selecting 2 and then 5 leaves row 2 false and row 5 true. Selecting the same index
     * twice keeps it true.
     */
    public void setSelectedItem(int index){
        if(selectData != null){ ((BaseSelectEntity)selectData).select = false; }
        selectData = mDatas.get(index);
        ((BaseSelectEntity)selectData).select = true;
        notifyDataSetChanged();
    }

    /**
     * Multi-choice toggle of one row's flag. An empty list is ignored, but an index outside the
     * list still throws.
     */
    public void setMoreSelectedItem(int index) { // 更改指定position数据的selected
        if (mDatas != null && mDatas.size() > 0) {
            BaseSelectEntity select = (BaseSelectEntity) mDatas.get(index);
            select.select = !select.select;
            notifyDataSetChanged();
        }
    }

    /**
     * Clears only the flag and does not notify, so the row looks selected until the next redraw.
     */
    public void clearSelectedItem(){
        if(selectData != null){ ((BaseSelectEntity)selectData).select = false; }
    }

    /**
     * Acts as a select-all toggle: if every row is already selected, all flags are cleared;
     * otherwise all are set. Example: three rows with two selected become three selected, and a
     * second call leaves none selected.
     */
    public void setAllItemSelected() {
        if (mDatas != null && mDatas.size() > 0) {
            if (isAllSelected()) {
                for (int i = 0; i < mDatas.size(); i ++) {
                    ((BaseSelectEntity) mDatas.get(i)).select = false;
                }
            } else {
                for (int i = 0; i < mDatas.size(); i ++) {
                    ((BaseSelectEntity) mDatas.get(i)).select = true;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * An empty list counts as not all selected; otherwise the method returns false at the first
     * unselected row.
     */
    public boolean isAllSelected() {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i ++) {
                if (!((BaseSelectEntity) mDatas.get(i)).select) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 for an empty list; otherwise counts the rows whose flag is set.
     */
    public int getSelectNum() {
        int count = 0;
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i ++) {
                if (((BaseSelectEntity) mDatas.get(i)).select) {
                    count ++;
                }
            }
        }
        return count;
    }

    /**
     * Empties the list without notifying and without resetting selectData.
     */
    public void clear(){
        mDatas.clear();
    }
}
