/*
 * Shows a two-pane supermarket menu: a category list on one side and a product list with sticky
 * headers on the other, kept in step in both directions. getInstance sets the store and the
 * current category, then initView requests that category's products from the supermarket service.
 * A successful reply replaces the store's data source, and bindData creates or refreshes both
 * adapters. Tapping a category scrolls the product list, and isChangeByCategoryClick stops those
 * scroll events from re-selecting the side list; ordinary scrolling instead selects the category
 * of the first fully visible product. Quantity changes on products are forwarded to the listener
 * given through setOnFragmentListener.
 */
package com.zalnonex.app.pandah4a.ui.supermarket;

import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.adapter.IndexPath;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.store.adapter.CategoryAdapter;
import com.zalnonex.app.pandah4a.ui.store.adapter.CategoryContentAdapter;
import com.zalnonex.app.pandah4a.ui.store.fragment.StoreMenuFragment;
import com.zalnonex.app.pandah4a.ui.store.model.StallMenu;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.cyvirel.app.base.recylerview.MkViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class SupermarketMenuFragment extends BaseFragment {

	private RecyclerView rvCategory, rvCategoryContent;
	private StoreDetails mData;
	private CategoryAdapter mCategoryAdapter;
	private CategoryContentAdapter mCategoryContentAdapter;
	/**
	 * Set while a category tap drives the product list; while it is true, scroll callbacks keep
	 * moving toward movePosition instead of syncing the side selection, and it is cleared 100 ms
	 * after the target is reached.
	 */
	private boolean isChangeByCategoryClick = false;
	/**
	 * Product-list position where the tapped category's rows start; it is kept across scroll
	 * callbacks when that position starts off-screen.
	 */
	private int movePosition;
	/**
	 * Cached height of the top title view; zero means it has not been measured yet.
	 */
	private int mTitleHeight;
	private Category mCurrentCategory;
	private StickyRecyclerHeadersDecoration mHeadersDecor;
	private boolean mShouldScroll = false;

	/**
	 * Both values must be non-null, or requestData issues no request.
	 */
	public static SupermarketMenuFragment getInstance(StoreDetails shopDetails,
			Category currentCategory) {
		SupermarketMenuFragment fragment = new SupermarketMenuFragment();
		fragment.mData = shopDetails;
		fragment.mCurrentCategory = currentCategory;
		return fragment;
	}

	@Override
	public int getContentResId() {
		return R.layout.fragment_supermarkrt_menu;
	}

	@Override
	public void initView() {
		// Nothing is bound until the reply for the current category arrives.
		requestData();
	}

	@Override
	public void findView() {
		rvCategoryContent = (RecyclerView) getView(R.id.shop_menu_content);
		rvCategory = (RecyclerView) getView(R.id.shop_menu_left);
	}

	@Override
	public void setListener() {

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * bind data
	 */
	private void bindData(StoreDetails data) {
		if (data == null) {
			return;
		}
		// The category list is bound before the products, because content scroll callbacks consult
		// the category adapter to sync the selection.
		initShopcar(data);
		initCategoryAdapter(data.getDataSource());
		initCategoryContentAdapter(data);
	}

	private void initShopcar(StoreDetails data) {
	}

	/**
	 * 初始化分类Adpater
	 */
	private void initCategoryAdapter(List<StallMenu> datas) {
		// The first bind creates the adapter and registers the click handler once; later binds
		// reuse it and only swap data, so the handler is never added twice.
		if (mCategoryAdapter == null) {
			mCategoryAdapter = new CategoryAdapter(datas);
			if (rvCategory != null) {
				rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
				rvCategory.setAdapter(mCategoryAdapter);
			}
			mCategoryAdapter.setOnItemClickListener(holder -> {
				// Raised before scrolling so the resulting onScrolled calls continue this move
				// rather than re-selecting from the content list.
				isChangeByCategoryClick = true;
				int layoutPosition = holder.getLayoutPosition();
				// Converts the tapped side-list row into the product-list position where that
				// category begins.
				movePosition = mCategoryAdapter.getPositionAboveChildCount(layoutPosition);
				moveToPosition(movePosition);

				//记录选中
				IndexPath indexPath = mCategoryAdapter.getIndexPathWithPostion(layoutPosition);
				mCategoryAdapter.setCurSelectIndexPath(indexPath);
			});
		} else {
			// Reattaches only when the list does not already hold this adapter.
			if (rvCategory != null && rvCategory.getAdapter() != mCategoryAdapter) {
				rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
				rvCategory.setAdapter(mCategoryAdapter);
			}
			mCategoryAdapter.setData(datas);
			mCategoryAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 初始化内容Adapter
	 */
	private void initCategoryContentAdapter(StoreDetails data) {
		// Cart rows for this shop are read from local storage and passed to the content adapter
		// with the store data; the value stays null when no store is set.
		List<ShopcarItem> dataList = null;
		if (mData != null) {
			dataList = ShopcarUtils.getInstance(getContext()).getList(mData.getShopId());
		}
		if (mCategoryContentAdapter == null) {
			mCategoryContentAdapter = new CategoryContentAdapter(data, dataList);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
			rvCategoryContent.setLayoutManager(linearLayoutManager);
			rvCategoryContent.setAdapter(mCategoryContentAdapter);

			//开启sticky头部
			mHeadersDecor = new StickyRecyclerHeadersDecoration(mCategoryContentAdapter);
			setRvContentListener(mHeadersDecor);
			setContentRvListener();
		} else {
			mCategoryContentAdapter.notifyData(data, dataList, true);
		}
	}


	/**
	 * 向上悬浮位置移动
	 */
	private void moveToPosition(int position) {
		LinearLayoutManager manager = (LinearLayoutManager) rvCategoryContent.getLayoutManager();
		//第一个可见 和最后一个可见变量
		int firstPosition = manager.findFirstVisibleItemPosition();
		int lastPosition = manager.findLastVisibleItemPosition();
		// There are three cases. A target at or above the first visible row is jumped to directly.
		// A target inside the visible range is scrolled by its pixel offset minus the title
		// height, so it lands just below the title. A target below the screen is first brought
		// into view with the flag left set, so the next onScrolled re-enters here and refines the
		// position. Example: with rows 10–20 visible, target 15 takes the scrollBy path, while
		// target 30 calls scrollToPosition(30) and then repeats the check.
		if (position <= firstPosition) {
			rvCategoryContent.scrollToPosition(position);
			//移动后复位
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					isChangeByCategoryClick = false;
				}
			}, 100);
		} else if (position <= lastPosition) {
			int top = mCategoryContentAdapter.getTopOfPosition(position);
			rvCategoryContent.scrollBy(0, top - getTitleHeight());
			//移动后复位
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					isChangeByCategoryClick = false;
				}
			}, 100);
		} else {
			//position 不可见的分类
			rvCategoryContent.scrollToPosition(position);
			movePosition = position;
			mShouldScroll = true;
		}
	}


	public int getTitleHeight() {
		// Measured lazily because the height is 0 before layout; while it stays 0, each call
		// measures again.
		if (mTitleHeight == 0) {
			mTitleHeight = getView(R.id.shop_menu_top).getMeasuredHeight();
		}
		return mTitleHeight;
	}

	private void requestData() {
		// Without a category or a store there is nothing to ask for, so no loading dialog appears.
		if (mCurrentCategory == null || mData == null) {
			return;
		}
		// Captured so that a reply for an earlier category, arriving after changeCategory switched
		// to a new one, is dropped.
		final Category requestedCategory = mCurrentCategory;
		showLoadingDialog();
		App.getService().getSupermarketService()
				.storeNew(mCurrentCategory.getCategoryId(), mData.getShopId(), new DefaultServiceListener() {
					@Override
					public void onFinish() {
						super.onFinish();
						hideLoadingDialog();
					}

					@Override
					public void onSuccess( int t, JsonElement data) {
						super.onSuccess( t, data);
						// Also ignores replies that arrive after the fragment is gone.
						if (isDestroyed() || requestedCategory != mCurrentCategory) {
							return;
						}
						StoreDetails tmp = JsonUtils.fromJson(data, StoreDetails.class);
						//初始化超市数据源
						tmp.setSupperInnerDataSource();
						mData.setDataSource(tmp.getDataSource());
						//绑定
						bindData(mData);
					}

					@Override
					public void onUnSuccessFinish() {
						super.onUnSuccessFinish();

					}
				});
	}

	/**
	 * Content列表滚动监听
	 */
	private void setRvContentListener(StickyRecyclerHeadersDecoration decor) {
		// Added once, when the content adapter is first created.
		rvCategoryContent.addItemDecoration(decor);
		rvCategoryContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				scrollChanged(recyclerView);
			}


		});
	}

	private void scrollChanged(RecyclerView recyclerView) {
		// Normal scrolling selects the category from the content list, while a tap-driven scroll
		// keeps steering toward movePosition.
		if (!isChangeByCategoryClick) {
			//记录新侧边栏item
			LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

			//完全显示的第一个Item的位置
			int findFirstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
			selectFirstCategory(mCategoryContentAdapter.getLeftIndexPath(findFirstVisibleItemPosition));
		} else {
			//点击后滚动
			moveToPosition(movePosition);
		}
	}

	/**
	 * 选中显示（under分类）
	 */
	private void selectFirstCategory(IndexPath indexPath) {
		if (rvCategory != null && mCategoryAdapter != null) {
			IndexPath curIndexPath = mCategoryAdapter.getCurSelectIndexPath();
			// Scrolls and re-selects only when the category actually changes, not on every scroll
			// callback within the same category.
			if (!indexPath.equals(curIndexPath)) {
				//非同一个分类
				int left = mCategoryAdapter.getSelfPostion(indexPath);
				rvCategory.scrollToPosition(left);
				mCategoryAdapter.setCurSelectIndexPath(indexPath);
			}
		}
	}

	/**
	 * 选中显示  （弃用）
	 */
	private void selectFirstCategory(int mDataIndex) {
		if (rvCategory != null && mCategoryAdapter != null) {
			IndexPath curIndexPath = mCategoryAdapter.getCurSelectIndexPath();
			IndexPath indexPath = mCategoryAdapter.getIndexPathWithPostion(mDataIndex);
			//非同一个分类
			if (!indexPath.equals(curIndexPath)) {
				rvCategory.scrollToPosition(mDataIndex);
				mCategoryAdapter.setCurSelectIndexPath(indexPath);
			}
		}
	}


	//////////////////内容点击事件
	/**
	 * content item click listener
	 */
	private void setContentRvListener() {
		mCategoryContentAdapter.setOnClickListener(new CategoryContentAdapter.OnClickListener() {
			@Override
			public void dishesDetails(Product product) {
				// Opens product details with the shop's currency and its full-reduction list
				// string.
				ActivityJumpUtils.actDishesDetails(getActivity(), product.getProductId(),
						mData.getShop().getCurrency(), mData.getFullSubListStr());
			}

			@Override
			public void numAdd(AnimNumView numView, Product product, int sellNum) {
				useNumAdd(numView, product, sellNum);
			}

			@Override
			public void numReduce(AnimNumView numView, Product product, int sellNum) {
				useNumReduce(numView, product, sellNum);
			}
		});
	}

	//////////////////////内容点击事件//////////////////////////

	public interface OnFragmentListener {
		//add event
		void numAdd(AnimNumView numView, Product product, int sellNum);

		//reduce event
		void numReduce(AnimNumView numView, Product product, int sellNum);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The adapter is released with the view; a later bind creates a new one and again adds the
		// decoration and listeners.
		if (mCategoryContentAdapter != null) {
			mCategoryContentAdapter.onDestroy();
			mCategoryContentAdapter = null;
		}
	}

	/**
	 * Uses the listener type declared by StoreMenuFragment; add and reduce events do nothing while
	 * it is unset.
	 */
	private StoreMenuFragment.OnFragmentListener onFragmentListener;

	public void setOnFragmentListener(StoreMenuFragment.OnFragmentListener onFragmentListener) {
		this.onFragmentListener = onFragmentListener;
	}

	//add event
	private void useNumAdd(AnimNumView numView, Product product, int sellNum) {
		if (onFragmentListener != null) {
			onFragmentListener.numAdd(numView, product, sellNum);
		}
	}

	//reduce event
	private void useNumReduce(AnimNumView numView, Product product, int sellNum) {
		if (onFragmentListener != null) {
			onFragmentListener.numReduce(numView, product, sellNum);
		}
	}

	public void changeCategory(Category category) {
		// Both lists are emptied and the headers invalidated before the request, so the old
		// category's products are not shown during loading.
		mCurrentCategory = category;
		if (mCategoryContentAdapter != null) {
			mCategoryContentAdapter.setData(new ArrayList<>());
		}
		if (mCategoryAdapter != null) {
			mCategoryAdapter.setData(new ArrayList<>());
		}
		if (mHeadersDecor != null) {
			mHeadersDecor.invalidateHeaders();
		}
		requestData();
	}

	public void updateData(StoreDetails data) {
		// Replaces the store and rebinds without a network request; a null store is still saved
		// here but is ignored by bindData.
		this.mData = data;
		bindData(data);
	}

}
