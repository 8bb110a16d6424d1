/*
 * Contract for reacting to showing or editing the item at a position.
 */
package com.example.module_dynamicbus.dyncview;

interface DyncOperator {
    /**
     * 显示
     */
    void isShow(int position);

    /**
     * 编辑
     */
    void isEdit(int position);



}
