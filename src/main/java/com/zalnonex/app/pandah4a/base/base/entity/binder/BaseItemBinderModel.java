package com.zalnonex.app.pandah4a.base.base.entity.binder;

/**
 * 描述：多类型列表（按数据类注册 ItemBinder 的适配器）中一行数据的公共类型，
 * 列表以 {@code List<BaseItemBinderModel>} 承载不同 Binder 的数据。
 */
public interface BaseItemBinderModel {
}
