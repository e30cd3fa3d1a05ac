package app.paycache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheModel;

import java.util.List;

/**
 * Room data-access contract for the PAY_CACHE table: cached payment data (cards, wallet tokens) as
 * JSON rows keyed by type, user id and card number. PayCacheDaoManager is its only user.
 */
@Dao
public interface PayCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PayCacheModel payCacheModel);

    @Update
    void update(PayCacheModel payCacheModel);

    @Delete
    void deleteCardData(PayCacheModel payCacheModel);

    @Query("DELETE FROM PAY_CACHE WHERE `TYPE`=:type")
    void delete4Key(int type);

    @Query("DELETE FROM PAY_CACHE WHERE `TYPE`=:type AND `USER_ID`=:userId AND `CARD_NUMBER`=:cardNumber")
    void deleteItemPay4Key(int type, long userId, String cardNumber);

    @Query("SELECT * FROM PAY_CACHE WHERE `TYPE`=:type")
    List<PayCacheModel> getPayCaches4Key(int type);

    @Query("SELECT * FROM PAY_CACHE WHERE `TYPE`=:type AND `USER_ID`=:userId")
    List<PayCacheModel> getPayCaches4Key(int type, long userId);

    @Query("SELECT * FROM PAY_CACHE WHERE `USER_ID`=:userId")
    List<PayCacheModel> queryAllCard4UserId(long userId);

    @Query("SELECT * FROM PAY_CACHE WHERE `TYPE`=:type AND `USER_ID`=:userId AND `CARD_NUMBER`=:cardNumber")
    PayCacheModel getPayCache4Key(int type, long userId, String cardNumber);
}
