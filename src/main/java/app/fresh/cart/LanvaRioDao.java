package app.fresh.cart;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel;

import java.util.List;

/**
 * Room DAO over FRESH_USER_CART. Both inserts use REPLACE, so a row that conflicts on a unique key
 * is replaced whole and its cart_count is overwritten, not added to. Rows with goods_sku_id and
 * goods_id both 0 are topic-level rows, which only getTopicCountLive and findTopicCart read. The
 * SUM queries give NULL when no row matches, so the LiveData variants emit null in that case.
 * deleteBySku removes the SKU under every topic, because it has no topic filter. The single-row
 * reads return only the first matching row's count or model.
 */
@Dao
public interface LanvaRioDao {

    /**
     * 新增购物车
     *
     * @param arrayList 数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarts(List<LanvaRioGoodsModel> arrayList);

    /**
     * 返回某个商品在购物车的数量
     *
     * @param userId     用户ID
     * @param goodsSkuId 商品skuID
     * @param topicId    专题id
     * @return 商品在购物车的数量
     */
    @Query("SELECT cart_count FROM FRESH_USER_CART WHERE user_id = :userId " +
            " AND goods_sku_id = :goodsSkuId AND special_topic_id == :topicId ")
    LiveData<Integer> getCartCountLive(long userId, long goodsSkuId, long topicId);

    /**
     * 返回某个商品在购物车的总数量
     *
     * @param userId       用户ID
     * @param goodsId      商品ID
     * @param excludeTypes 排除的商品单品列表类型
     * @return 商品在购物车的数量
     */
    @Query("SELECT SUM(cart_count) FROM `FRESH_USER_CART` " +
            "WHERE user_id = :userId " +
            " AND goods_id = :goodsId " +
            "AND special_topic_type NOT IN (:excludeTypes)")
    LiveData<Integer> getTotalCountLive(long userId, long goodsId, List<Integer> excludeTypes);


    /**
     * 删除新用户手单品下 所以购物车信息
     *
     * @param userId                 用户ID
     * @param newUserSelectGoodsType 商品单品列表类型
     */
    @Query("DELETE FROM FRESH_USER_CART WHERE user_id = :userId " +
            "AND special_topic_type = :newUserSelectGoodsType")
    void deleteByTopicType(long userId, int newUserSelectGoodsType);


    /**
     * 返回某个商品在购物车的总数量
     *
     * @param userId       用户ID
     * @param goodsSkuId   商品SKUID
     * @param excludeTypes 排除的商品单品列表类型
     * @return 商品在购物车的数量
     */
    @Query("SELECT SUM(cart_count) FROM FRESH_USER_CART WHERE user_id = :userId " +
            " AND goods_sku_id = :goodsSkuId " +
            "AND special_topic_type NOT IN (:excludeTypes)")
    int getTotalCount(long userId, long goodsSkuId, List<Integer> excludeTypes);

    /**
     * 获取某个商品的信息
     *
     * @param userId       用户ID
     * @param goodsSkuId   商品SkuID
     * @param excludeTypes 排除的商品单品列表类型
     * @return LanvaRioGoodsModel
     */
    @Nullable
    @Query("SELECT * FROM FRESH_USER_CART WHERE user_id = :userId " +
            " AND goods_sku_id = :goodsSkuId " +
            " AND special_topic_type NOT IN (:excludeTypes)")
    LanvaRioGoodsModel findCart(long userId, long goodsSkuId, List<Integer> excludeTypes);

    /**
     * 返回某个专题在购物车的数量
     *
     * @param userId  用户ID
     * @param topicId 专题id
     * @return 商品在购物车的数量
     */
    @Query("SELECT cart_count FROM FRESH_USER_CART WHERE user_id = :userId " +
            " AND special_topic_id = :topicId AND goods_sku_id == 0 AND goods_id == 0 ")
    LiveData<Integer> getTopicCountLive(long userId, long topicId);

    /**
     * 删除某个商品
     *
     * @param userId     用户ID
     * @param goodsSkuId 商品skuID
     */
    @Query("DELETE FROM FRESH_USER_CART WHERE user_id = :userId " +
            " AND goods_sku_id = :goodsSkuId ")
    void deleteBySku(long userId, long goodsSkuId);

    /**
     * 删除某个用户的购物车
     *
     * @param userId 用户ID
     */
    @Query("DELETE FROM FRESH_USER_CART WHERE  user_id = :userId")
    void deleteByUser(long userId);

    /**
     * 新增一个购物车数据
     *
     * @param cart 购物车对象
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCart(LanvaRioGoodsModel cart);


    /**
     * 获取某个专题的信息
     *
     * @param userId  用户ID
     * @param topicId 专题id
     * @return LanvaRioGoodsModel
     */
    @Nullable
    @Query("SELECT * FROM FRESH_USER_CART WHERE user_id = :userId " +
            " AND special_topic_id = :topicId AND goods_sku_id == 0 AND goods_id == 0 ")
    LanvaRioGoodsModel findTopicCart(long userId, long topicId);


    /**
     * 返回某个商品在购物车的总数量
     *
     * @param userId       用户ID
     * @param goodsSkuId   商品SKUID
     * @param excludeTypes 排除的商品单品列表类型
     * @return 商品在购物车的数量
     */
    @Query("SELECT SUM(cart_count) FROM `FRESH_USER_CART` " +
            "WHERE user_id = :userId " +
            "AND  goods_sku_id = :goodsSkuId " +
            "AND special_topic_type NOT IN (:excludeTypes)")
    LiveData<Integer> getSkuTotalLive(long userId, long goodsSkuId, List<Integer> excludeTypes);

}
