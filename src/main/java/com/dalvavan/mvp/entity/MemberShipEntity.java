/*
 * Nests a membership card list as Data, then list, then List entries, each with an id, a card
 * name, a preview address and an end date already formatted as text.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

import java.util.ArrayList;

/**
 * 会员卡列表
 */
public class MemberShipEntity extends UpperBaseEntity {
    /**
     * Neither Data nor list has a getter, so only code in this package can read them.
     */
    DataEntity Data;

    public static class DataEntity {
        ArrayList<List> list;

        public static class List {
            String id;
            String cardName;
            String previewUrl;
            String validEndDateStr;

            public String getId() {
                return id;
            }

            public String getCardName() {
                return cardName;
            }

            public String getPreviewUrl() {
                return previewUrl;
            }

            public String getValidEndDateStr() {
                return validEndDateStr;
            }
        }
    }
}
