/*
 * The configuration nests the dialogs as Config, whose data holds Data, whose dialogs list holds
 * one PermissionDialogData per permission type. A caller reaches them through
 * getData().getDialogs(). No field has a default, so any step stays null unless the parsed JSON
 * sets it.
 */
package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.List;

import unnamed.JsonField;

/**
 * The explanation shown before a permission is asked; type names the permission.
 */
public class PermissionDialogData extends BaseModel {

    @JsonField(name = "type")
    private String type;

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "description")
    private String description;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The "pre_permission_dialogs" block of the app configuration.
     */
    public static class Config extends BaseModel {
        @JsonField(name = "data")
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data extends BaseModel {
        @JsonField(name = "dialogs")
        private List<PermissionDialogData> dialogs;

        /**
         * The list as parsed; it may be null, and entries are kept in the order they were read.
         */
        public List<PermissionDialogData> getDialogs() {
            return dialogs;
        }
    }
}
