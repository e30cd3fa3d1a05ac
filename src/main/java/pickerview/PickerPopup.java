/*
 * Popup overlay attached to the activity's content view. The constructor inflates a full-screen
 * root whose content container is pinned to the bottom, loads the enter and exit animations, then
 * calls the onInit hook. show adds the root and plays the enter animation; dismiss plays the exit
 * animation and removes the root on a later pass of the message loop. The context must be an
 * Activity, because the content view comes from its window.
 */
package pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * PickerView基类
 */
public class PickerPopup {

	private final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
	private ViewGroup decorView; //activity的根View
	private ViewGroup rootView; //总布局
	protected ViewGroup contentContainer; //内容布局
	private Animation inAnim, outAnim; //进入、退出动画
	private boolean isShowing; //是否正在显示
	private boolean isDismissing;//是否正在消失
	private Context context;
	private int gravity = Gravity.BOTTOM;

	/**
	 * Order matters: the views must exist before the animations and before onInit, which a
	 * subclass may use to work with contentContainer.
	 */
	public PickerPopup(Context context) {
		this.context = context;
		initViews();
		initAnimations();
		onInit();
	}

	public View findViewById2(int id) {
		return contentContainer.findViewById(id);
	}

	public boolean isShowing() {
		// The popup counts as showing while the root still has a parent, even after the flag is
		// cleared, so show cannot add the root twice.
		return rootView.getParent() != null || isShowing;
	}

	public void show() {
		if (isShowing()) {
			return;
		}
		isShowing = true;
		onAttached();
	}

	public void dismiss() {
		// Repeated calls during the exit animation are ignored until removeRootView resets the
		// flag.
		if (isDismissing)
			return;
		isDismissing = true;
		outAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				//动画结束后异步移除
				decorView.post(PickerPopup.this::removeRootView);
			}
		});
		contentContainer.startAnimation(outAnim);
	}

	protected void initViews() {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		//decorView就是activity中的根View，它是一个FrameLayout
		decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
		//加载根布局，此时不添加到decorView中
		rootView = (ViewGroup) layoutInflater.inflate(LayoutIds.layout_basepickerview, decorView, false);
		//设置rootView全屏
		rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Later layout and animation calls target this container, so the inflated layout must
		// contain it.
		contentContainer = rootView.findViewById(ViewIds.content_container);
		//设置重心
		contentContainer.setLayoutParams(layoutParams);
	}

	//在这个逻辑中增加淡入动画
	private void onAttached() {
		//add方法会触发绘制，此后不能再调用contentView.setLayoutParams()
		decorView.addView(rootView);//全屏显示
		contentContainer.startAnimation(inAnim);
	}

	public void removeRootView() {
		decorView.removeView(rootView);
		// Clearing both flags here lets the popup be shown and dismissed again.
		isShowing = false;
		isDismissing = false;
	}

	protected void initAnimations() {
		inAnim = createInAnimation();
		outAnim = createOutAnimation();
	}

	public Animation createInAnimation() {
		// gravity is never reassigned, so this always loads the bottom enter animation.
		int res = AnimUtils.getAnimRes(gravity, true);
		return AnimationUtils.loadAnimation(context, res);
	}

	public Animation createOutAnimation() {
		int res = AnimUtils.getAnimRes(gravity, false);
		return AnimationUtils.loadAnimation(context, res);
	}

	protected void onInit() {
		//方便子类重写
	}

	/**
	 * 按下时关闭
	 */
	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			TrackInstrument.trackViewOnTouch(v,event);
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				dismiss();
			}
			return false;
		}
	};

}
