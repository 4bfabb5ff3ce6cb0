/*
 * Drives the address screens from the personal centre. ManageAddressActivity lists addresses in
 * swipe_target. AddAdderssActivity serves both adding and editing: btn_bar_right1 stays hidden
 * when adding and becomes visible once an edited address has loaded. Tests seed the address 王五
 * when they need it, then check the form's validation order, the three-level region sheet, saving
 * and deletion, and read the list again after each change.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.maibao.ui.center.AddAdderssActivity;
import com.zl.maibao.ui.center.ManageAddressActivity;

import org.junit.Test;

/** Jobs G1-G5: manage, add, pick a region, edit and delete addresses. */
public class AddressJobsTest extends UserJobs {

    /** Logs in, with address 王五 if asked, and opens 地址管理 from the centre's address row. */
    private ManageAddressActivity manage(boolean withAddress) {
        // Logging in comes first, and the seed address is added before the centre is opened.
        logIn(USER);
        if (withAddress) {
            addAddress("王五", "人民路1号");
        }
        MainActivity main = main();
        click(centre(main).findViewById(R.id.itemAddress));
        ManageAddressActivity manage = next(main, ManageAddressActivity.class);
        // The title is read from inside the toolbar, not from the whole screen.
        assertEquals("地址管理", text(manage.findViewById(R.id.mToolbar), R.id.tv_bar_title));
        return manage;
    }

    private static RecyclerView list(ManageAddressActivity manage) {
        return manage.findViewById(R.id.swipe_target);
    }

    /** Opens address 王五 for editing, once its form is loaded. */
    private AddAdderssActivity edit(ManageAddressActivity manage) {
        click(row(list(manage), "王五"));
        AddAdderssActivity edit = next(manage, AddAdderssActivity.class);
        // The delete control turning visible is taken as the sign that the form is filled; reading
        // fields earlier could see an empty form.
        waitFor(() -> edit.findViewById(R.id.btn_bar_right1).getVisibility() == View.VISIBLE);
        return edit;
    }

    /** Picks province, city and area in the picker sheet by their names. */
    private void pickRegion(AddAdderssActivity add, String... names) {
        click(add.findViewById(R.id.itemAddress));
        BottomSheetDialog sheet = dialog(BottomSheetDialog.class);
        RecyclerView levels = sheet.findViewById(R.id.recyclerView);
        for (String name : names) {
            // Each pick is followed by loaded() before the next name is looked up. After the last
            // pick the sheet must close by itself.
            click(row(levels, name));
            loaded();
        }
        waitFor(() -> !sheet.isShowing());
    }

    @Test
    public void g1ManageListsTheAddressesAndOpensThemForEditingOrAdding() {
        ManageAddressActivity manage = manage(true);
        View row = row(list(manage), "王五");
        assertEquals("13900000000", text(row, R.id.tvPhone));
        assertEquals("上海市黄浦区人民路1号", text(row, R.id.tvAddress));
        assertEquals("人民路1号", text(edit(manage), R.id.etAddress));

        // On the manage screen, btn_bar_right opens an empty form titled 添加地址 with the delete
        // control hidden.
        click(manage.findViewById(R.id.btn_bar_right));
        AddAdderssActivity add = next(manage, AddAdderssActivity.class);
        assertEquals("添加地址", text(add.findViewById(R.id.mToolbar), R.id.tv_bar_title));
        assertEquals(View.GONE, add.findViewById(R.id.btn_bar_right1).getVisibility());
    }

    @Test
    public void g2AddChecksTheFormThenSavesAndTheListShowsTheNewAddress() {
        ManageAddressActivity manage = manage(false);
        click(manage.findViewById(R.id.btn_bar_right));
        AddAdderssActivity add = next(manage, AddAdderssActivity.class);
        View save = add.findViewById(R.id.btn_bar_right);

        // The checks run name, phone, region, then detailed address, and each toast names the
        // first missing item.
        click(save);
        assertEquals("请输入收货人姓名", toast());
        type(add.findViewById(R.id.itemName), "赵六");
        click(save);
        assertEquals("请输入联系电话", toast());
        type(add.findViewById(R.id.itemPhone), "13911112222");
        click(save);
        assertEquals("请选择区域信息", toast());
        pickRegion(add, "上海市", "上海市", "徐汇区");
        click(save);
        assertEquals("请输入详细地址", toast());
        type(add.findViewById(R.id.etAddress), "漕溪北路2号");
        click(save);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        // Three names were picked, yet the row text holds 上海市 once, followed by the area and the
        // street.
        View row = row(list(manage), "赵六");
        assertEquals("上海市徐汇区漕溪北路2号", text(row, R.id.tvAddress));
    }

    @Test
    public void g3RegionPickerGoesFromProvinceToCityToArea() {
        ManageAddressActivity manage = manage(false);
        click(manage.findViewById(R.id.btn_bar_right));
        AddAdderssActivity add = next(manage, AddAdderssActivity.class);
        click(add.findViewById(R.id.itemAddress));
        BottomSheetDialog sheet = dialog(BottomSheetDialog.class);
        RecyclerView levels = sheet.findViewById(R.id.recyclerView);
        // The sheet starts with three provinces. After 浙江省 it holds two cities, and 宁波市 is only
        // checked to be present.
        assertEquals(3, levels.getAdapter().getItemCount());
        click(row(levels, "浙江省"));
        row(levels, "宁波市");
        assertEquals(2, levels.getAdapter().getItemCount());
        click(row(levels, "杭州市"));
        click(row(levels, "西湖区"));
        waitFor(() -> !sheet.isShowing());
        // The form's region field joins all three picked names.
        assertEquals("浙江省杭州市西湖区", text(add.findViewById(R.id.itemAddress), R.id.tvContent));
    }

    @Test
    public void g4EditLoadsTheAddressAndSavesTheChanges() {
        ManageAddressActivity manage = manage(true);
        AddAdderssActivity edit = edit(manage);
        // The edit form shows all three levels, "上海市上海市黄浦区", while the list row for the same
        // address shows "上海市黄浦区".
        assertEquals("上海市上海市黄浦区", text(edit.findViewById(R.id.itemAddress), R.id.tvContent));
        type(edit.findViewById(R.id.itemName), "王五五");
        type(edit.findViewById(R.id.etAddress), "人民路9号");
        click(edit.findViewById(R.id.btn_bar_right));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());

        View row = row(list(manage), "王五五");
        assertEquals("上海市黄浦区人民路9号", text(row, R.id.tvAddress));
        // A single row after saving shows that the edit changed the address rather than adding
        // another.
        assertEquals(1, list(manage).getAdapter().getItemCount());
    }

    @Test
    public void g5DeleteAsksFirstThenRemovesTheAddress() {
        ManageAddressActivity manage = manage(true);
        AddAdderssActivity edit = edit(manage);
        click(edit.findViewById(R.id.btn_bar_right1));
        // Deleting asks for confirmation first, and the positive button goes on to delete.
        AlertDialog confirm = dialog(AlertDialog.class);
        assertEquals("确认删除此地址吗？", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(edit::isFinishing);
        assertEquals("删除成功", toast());
        // The list is awaited until 王五 is gone, and must then be empty.
        waitFor(() -> rowOrNull(list(manage), "王五") == null);
        assertEquals(0, list(manage).getAdapter().getItemCount());
    }
}
