/*
 * Declares the chained setup a date-time picker controller must offer: pickers are bound by item
 * index, a global setting is applied, and build() ends the chain.
 */
package com.zalnonex.app.pandah4a.widget.picker

abstract class BaseDateTimeController: DateTimeInterface {

    /**
     * 绑定第几个item对应的选择器
     * @param type 第几个item
     * @param picker 选择器
     * @return [BaseDateTimeController]
     */
    abstract fun bindPicker(type: Int, picker: NumberPicker): BaseDateTimeController

    /**
     * 全局公共设置
     * @param global 全局设置
     * @return [DateTimeController]
     */
    abstract fun bindGlobal(global: Int): DateTimeController

    /**
     * 构造器，链式调用完毕触发
     * @return [BaseDateTimeController]
     */
    abstract fun build(): BaseDateTimeController

}
