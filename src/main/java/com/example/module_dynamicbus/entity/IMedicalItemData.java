/*
 * Empty marker interface; the three title-type enums only accept classes implementing it.
 */
package com.example.module_dynamicbus.entity;

public interface IMedicalItemData {
}
