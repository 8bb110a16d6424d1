/*
 * Groups three payload classes, each holding one value fixed at construction and exposing it
 * through a getter without setters; two carry a String, one a list of image item entities.
 */
package com.example.module_dynamicbus.event;

import com.example.module_dynamicbus.entity.QXImageItemEntity;

import java.util.List;

public class DynamicbusEvent {

    public static class newImageDataJumpEvent {
        private String content;
        public newImageDataJumpEvent(String content) {
            this.content = content;
        }
        public String getContent() {
            return content;
        }
    }

    public static class VideoDataJumpEvent {
        private String content;
        public VideoDataJumpEvent(String content) {
            this.content = content;
        }
        public String getContent() {
            return content;
        }
    }

    public static class newVideoDataJumpEvent {
        /**
         * The caller's list is stored by reference, so later changes to it show through
         * getContent.
         */
        private List<QXImageItemEntity> content;
        public newVideoDataJumpEvent(List<QXImageItemEntity> content) {
            this.content = content;
        }
        public List<QXImageItemEntity> getContent() {
            return content;
        }
    }

}
