/*
 * Shows a store's menu as two linked lists: categories on the left, and the products of every
 * category on the right, grouped under sticky headers. Tapping a category marks the scroll as
 * click-driven and scrolls the product list to that category's first row. While that flag is set,
 * each scroll callback re-runs moveToPosition; otherwise the scroll callback selects the left
 * entry that matches the top fully visible product. Quantity taps on products are forwarded to an
 * OnFragmentListener, and the cart items stored for the shop are handed to the product adapter.
 */
package com.zalnonex.app.pandah4a.ui.store.fragment;

import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.adapter.IndexPath;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.ui.store.adapter.CategoryAdapter;
import com.zalnonex.app.pandah4a.ui.store.adapter.CategoryContentAdapter;
import com.zalnonex.app.pandah4a.ui.store.model.StallMenu;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.cyvirel.app.base.recylerview.MkViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

/** 商家主页-菜单 */

public class StoreMenuFragment extends BaseFragment {

	private RecyclerView rvCategory;
	private RecyclerView rvCategoryContent;

	private CategoryAdapter mCategoryAdapter;
	private CategoryContentAdapter mCategoryContentAdapter;
	private StoreDetails mData;

	/**
	 * Cached height of the shop_menu_top view, subtracted from scroll offsets so a category's
	 * first row lands below it.
	 */
	private int mTitleHeight;

	/**
	 * True from a category tap until the jump has settled, so the scroll listener keeps moving
	 * toward movePosition instead of changing the left selection.
	 */
	private boolean isChangeByCategoryClick = false;
	private boolean mShouldScroll = false;
	/**
	 * Product-list position targeted by the last category tap, kept so onScrolled can finish a
	 * jump that moveToPosition could not do in one step.
	 */
	private int movePosition;
	private OnFragmentListener onFragmentListener;

	// ========================================

	public static StoreMenuFragment getInstance(StoreDetails data) {
		StoreMenuFragment fragment = new StoreMenuFragment();
		fragment.mData = data;
		return fragment;
	}

	@Override
	public void findView() {
		rvCategoryContent = (RecyclerView) getView(R.id.shop_menu_content);
		rvCategory = (RecyclerView) getView(R.id.shop_menu_left);
	}

	@Override
	public int getContentResId() {
		return R.layout.fragment_shop_menu;
	}

	@Override
	public void setListener() {}

	@Override
	public void onClick(View view) {}

	@Override
	public void initView() {
		bindData(mData);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Calls the product adapter's onDestroy and clears the field, so a later bind builds a
		// fresh adapter.
		if (mCategoryContentAdapter != null) {
			mCategoryContentAdapter.onDestroy();
			mCategoryContentAdapter = null;
		}
	}

	private void bindData(StoreDetails data) {

		// Null details leave both lists untouched.
		if (data == null) {
			return;
		}

		initShopcar(data);
		initCategoryAdapter(data.getDataSource());
		initCategoryContentAdapter(data);
	}

	private void initShopcar(StoreDetails data) {

	}

	/**
	 * The cart list is read with mData's shop id, not data's; every caller assigns mData first, so
	 * both refer to the same details.
	 */
	private void initCategoryContentAdapter(StoreDetails data) {
		List<ShopcarItem> list = null;
		if (mData != null) {
			list = ShopcarUtils.getInstance(getContext()).getList(mData.getShopId());
		}
		// The layout manager, sticky-header decoration, scroll listener and click listener are
		// attached only on first creation; later calls pass the new data and cart list to the same
		// adapter through notifyData.
		if (mCategoryContentAdapter == null) {
			mCategoryContentAdapter = new CategoryContentAdapter(data, list);

			// 分段滚动
			LinearLayoutManager lm = new LinearLayoutManager(getContext());
			rvCategoryContent.setLayoutManager(lm);
			rvCategoryContent.setAdapter(mCategoryContentAdapter);

			// 分组
			StickyRecyclerHeadersDecoration headersDecoration =
					new StickyRecyclerHeadersDecoration(mCategoryContentAdapter);

			setRvContentListener(headersDecoration);
			setContentRvListener();
		} else {
			mCategoryContentAdapter.notifyData(data, list, true);
		}
	}

	private void setContentRvListener() {
		mCategoryContentAdapter.setOnClickListener(
				new CategoryContentAdapter.OnClickListener() {
					@Override
					public void dishesDetails(Product product) {
						// Opens the product detail screen with the currency and full sub list
						// string taken from the current mData.
						ActivityJumpUtils.actDishesDetails(
								getActivity(),
								product.getProductId(),
								mData.getShop().getCurrency(),
								mData.getFullSubListStr());
					}

					@Override
					public void numAdd(AnimNumView numView, Product product, int leftCurPos) {
						useNumAdd(numView, product, leftCurPos);
					}

					@Override
					public void numReduce(AnimNumView numView, Product product, int leftCurPos) {
						useNumReduce(numView, product, leftCurPos);
					}
				});
	}

	private void initCategoryAdapter(List<StallMenu> data) {
		if (mCategoryAdapter == null) {
			mCategoryAdapter = new CategoryAdapter(data);
			// When rvCategory is null the adapter is still created and given its click handler,
			// but it is not attached to any list.
			if (rvCategory != null) {
				rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
				rvCategory.setAdapter(mCategoryAdapter);

				// Preselects the first menu of the first category, but only when that category has
				// at least one menu.
				if (data.size() > 0 && data.get(0).getMenus().size() > 0) {
					mCategoryAdapter.setCurSelectIndexPath(new IndexPath(0, 0));
				}
			}
			mCategoryAdapter.setOnItemClickListener(
					new MkViewHolder.OnItemClickListener() {
						@Override
						public void onItemClick(MkViewHolder holder) {
							// Set before scrolling, so the scroll callbacks caused by
							// moveToPosition do not override the tapped selection.
							isChangeByCategoryClick = true;
							int position = holder.getLayoutPosition();
							IndexPath indexPath = mCategoryAdapter.getIndexPathWithPostion(position);
							mCategoryAdapter.setCurSelectIndexPath(indexPath);
							// A tap that maps to no IndexPath still updates the selection but
							// causes no scroll.
							if (indexPath != null) {
								movePosition =
										mCategoryAdapter.getPositionAboveChildCount(indexPath);
								moveToPosition(movePosition);
							}
						}
					});
		} else {
			// On later binds the existing adapter gets the new list, the first menu is selected
			// again under the same rule, and the whole list is redrawn.
			mCategoryAdapter.setData(data);

			if (data.size() > 0 && data.get(0).getMenus().size() > 0) {
				mCategoryAdapter.setCurSelectIndexPath(new IndexPath(0, 0));
			}

			mCategoryAdapter.notifyDataSetChanged();
		}
	}

	public int getTitleHeight() {
		// Measures once and caches the result; while the measured height is still 0, each call
		// measures again.
		if (mTitleHeight == 0) {
			mTitleHeight = getView(R.id.shop_menu_top).getMeasuredHeight();
			return mTitleHeight;
		} else {
			return mTitleHeight;
		}
	}

	/** 分类滚动 */
	private void moveToPosition(int position) {
		// 第一个可见位置
		LinearLayoutManager lm = ((LinearLayoutManager) rvCategoryContent.getLayoutManager());
		// Picks one of three ways to reach the target, depending on where it lies relative to the
		// visible rows.
		int firstItem = lm.findFirstVisibleItemPosition();
		// 最后一个可见位置
		int lastItem = lm.findLastVisibleItemPosition();
		if (position <= firstItem) {
			// 如果跳转位置在第一个可见位置之前，就scrollToPosition可以直接跳转
			rvCategoryContent.scrollToPosition(position);
			// The click flag is cleared only after 100 ms, so the scroll callbacks from this jump
			// are still treated as click-driven.
			new Handler()
					.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									isChangeByCategoryClick = false;
								}
							},
							100);
		} else if (position <= lastItem) {
			// 如果跳转位置在第一个可见项之后，且在最后一个可见项之前，
			int top =
					mCategoryContentAdapter.getTopOfPosition(position)
							- StoreMenuFragment.this.getTitleHeight();
			// If getTopOfPosition returns 300 and the title height is 80, the list scrolls by 220.
			rvCategoryContent.scrollBy(0, top);
			new Handler()
					.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									isChangeByCategoryClick = false;
								}
							},
							100);
		} else {
			// 如果要跳转的位置在最后可见项之后，则先调用scrollToPosition将要跳转的位置滚动到可见位置，再通过onScrolled控制再次调用moveToPosition，执行上一个判断中的方法
			rvCategoryContent.scrollToPosition(position);
			// The flag stays set, so the next onScrolled calls back here, and once the row is
			// visible one of the first two branches can finish the move.
			movePosition = position;
		}
	}

	/**
	 * Runs on every scroll event; with no pending tap it syncs the left list to the product list,
	 * otherwise it continues the tap-driven move.
	 */
	private void scrollChanged(RecyclerView rvContent) {
		if (!isChangeByCategoryClick) {
			LinearLayoutManager lm = (LinearLayoutManager) rvContent.getLayoutManager();
			int firstPosition = lm.findFirstCompletelyVisibleItemPosition();
			// Maps the first fully visible product row to the IndexPath of its category.
			IndexPath indexPath = mCategoryContentAdapter.getLeftIndexPath(firstPosition);
			selectFirstCategory(indexPath);
		} else {
			moveToPosition(movePosition);
		}
	}

	/**
	 * Selects by left-list position: the position is converted to an IndexPath, and the list only
	 * scrolls and reselects when that differs from the current selection.
	 */
	private void selectFirstCategory(int position) {
		if (rvCategory == null || mCategoryAdapter == null) {
			return;
		}

		IndexPath curSelectIndexPath = mCategoryAdapter.getCurSelectIndexPath();
		IndexPath indexPath = mCategoryAdapter.getIndexPathWithPostion(position);

		if (!indexPath.equals(curSelectIndexPath)) {
			rvCategory.scrollToPosition(position);
			mCategoryAdapter.setCurSelectIndexPath(indexPath);
		}
	}

	/**
	 * The same check keyed by IndexPath, so repeated scroll events within one category change
	 * nothing; the left list scrolls to the entry's own position only on a real change.
	 */
	private void selectFirstCategory(IndexPath indexPath) {
		if (rvCategory == null || mCategoryAdapter == null) {
			return;
		}

		IndexPath curSelectIndexPath = mCategoryAdapter.getCurSelectIndexPath();

		if (!indexPath.equals(curSelectIndexPath)) {
			int position = mCategoryAdapter.getSelfPostion(indexPath);
			rvCategory.scrollToPosition(position);
			mCategoryAdapter.setCurSelectIndexPath(indexPath);
		}
	}

	/**
	 * Attaches the sticky headers and routes every scroll event through scrollChanged.
	 */
	private void setRvContentListener(final StickyRecyclerHeadersDecoration headersDecoration) {
		rvCategoryContent.addItemDecoration(headersDecoration);
		rvCategoryContent.addOnScrollListener(
				new RecyclerView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(
							RecyclerView recyclerView, int newState) {
						super.onScrollStateChanged(recyclerView, newState);
					}

					@Override
					public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
						super.onScrolled(recyclerView, dx, dy);
						scrollChanged(recyclerView);
					}
				});
	}

	public void setOnFragmentListener(OnFragmentListener onFragmentListener) {
		this.onFragmentListener = onFragmentListener;
	}

	private void useNumAdd(AnimNumView numView, Product product, int leftCurPos) {
		// Quantity changes are dropped when no listener is set.
		if (onFragmentListener != null) {
			onFragmentListener.numAdd(numView, product, leftCurPos);
		}
	}

	private void useNumReduce(AnimNumView numView, Product product, int leftCurPos) {
		if (onFragmentListener != null) {
			onFragmentListener.numReduce(numView, product, leftCurPos);
		}
	}

	public interface OnFragmentListener {
		/** 数量添加 */
		void numAdd(AnimNumView numView, Product product, int leftCurPos);

		/** 商品数量减少 */
		void numReduce(AnimNumView numView, Product product, int leftCurPos);
	}

	/**
	 * Refreshes only the product list and cart counts and leaves the category list as it is; null
	 * details are stored but change nothing.
	 */
	public void updateCategoryContentData(StoreDetails mData) {
		this.mData = mData;

		if (this.mData == null) {
			return;
		}

		initCategoryContentAdapter(this.mData);
	}

	/**
	 * Full refresh of both lists through bindData.
	 */
	public void updateData(StoreDetails mData) {
		this.mData = mData;
		bindData(this.mData);
	}
}
