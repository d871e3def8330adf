/*
 * Offers a full-screen popup with two map-app choices, each opening a VIEW intent that searches
 * for the given address text. The constructor checks once, by package name, whether each app is
 * installed and labels each row as available or uninstalled. Only installed entries react to taps.
 * showAtLocation dims the host Activity window, and preDismiss restores it before dismissing.
 */
package com.dalvavan.customerView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.utils.AppUtils;

public class MapPopWindow extends PopupWindow {

	private Activity context;
	private View mMenuView;


	@SuppressLint("InflateParams")
	public MapPopWindow(Activity context, final String content) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_map_list, null);
		TextView cancelView = (TextView) mMenuView.findViewById(R.id.tv_cancel);
		TextView baiduView = (TextView) mMenuView.findViewById(R.id.tv_baidu);
		TextView gaodeView = (TextView) mMenuView.findViewById(R.id.tv_gaode);

		// Availability is checked only here, so an app installed or removed while this popup
		// exists is not noticed.
		final boolean isBaiduAvailable = AppUtils.isAppAvailable(context, "com.baidu.BaiduMap");
		final boolean isGaodeAvailable = AppUtils.isAppAvailable(context, "com.autonavi.minimap");

		baiduView.setText(context.getString(isBaiduAvailable ? R.string.baidu_map : R.string.baidu_map_uninstalled));
		gaodeView.setText(context.getString(isGaodeAvailable ? R.string.gaode_map : R.string.gaode_map_uninstalled));
		//设置弹出窗体的View
		this.setContentView(mMenuView);
		//设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		//设置弹出窗体的高
		this.setHeight(LayoutParams.MATCH_PARENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		//设置弹出窗体动画效果
		this.setAnimationStyle(R.style.headerTakerStyle);
		this.setBackgroundDrawable(new ColorDrawable(0));
		//跳转百度地图
		baiduView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isBaiduAvailable) {
					Intent i1 = new Intent();
					i1.setAction("android.intent.action.VIEW");
					i1.addCategory("android.intent.category.DEFAULT");
					// Uri.encode escapes spaces and non-ASCII characters so the address stays one
					// query value; for example "A St 1" becomes A%20St%201.
					i1.setData(Uri.parse("baidumap://map/geocoder?address=" + Uri.encode(content) + "&src=ios.baidu.dalvaVan"));
					context.startActivity(i1);
					// The popup closes after the activity is started. A tap on an uninstalled
					// entry does nothing and leaves the popup open.
					preDismiss();
				}
			}
		});
		//跳转高德地图
		gaodeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isGaodeAvailable) {
					Intent i1 = new Intent();
					i1.setAction("android.intent.action.VIEW");
					i1.addCategory("android.intent.category.DEFAULT");
					// Same encoding as the other entry, placed in the keywords parameter.
					i1.setData(Uri.parse("androidamap://poi?sourceApplication=dalvaVan&keywords=" + Uri.encode(content)));
					context.startActivity(i1);
					preDismiss();
				}
			}
		});

		//mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// Releasing a touch above pop_layout's top edge closes the popup. Returning true
				// consumes every touch on the root view.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						preDismiss();
					}
				}
				return true;
			}
		});
		//取消按钮
		cancelView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Calls dismiss directly; the OnDismissListener below then runs preDismiss, which
				// undoes the dimming.
				MapPopWindow.this.dismiss();
			}
		});
		//响应返回键消失
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// Every dismissal, including the back key and the cancel button, ends up restoring
				// the host window here.
				preDismiss();
			}
		});
	}

	/**
	 * Sets the host window's alpha to 0.4 and adds FLAG_DIM_BEHIND; it runs only from
	 * showAtLocation.
	 */
	private void preShow() {
		Window window = context.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.alpha = 0.4f;
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setAttributes(wl);
	}

	/**
	 * Restores alpha 1 and clears the dim flag before dismissing the popup.
	 */
	private void preDismiss() {
		Window window = context.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.alpha = 1f;
		window.setAttributes(wl);
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dismiss();
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// The window is dimmed before the popup is added, so both appear together.
		this.preShow();
		super.showAtLocation(parent, gravity, x, y);
	}
}
