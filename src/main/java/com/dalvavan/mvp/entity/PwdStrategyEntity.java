/*
 * Holds a set of password rule numbers under data. The outer object inherits from BaseErrorEntity,
 * and its DataEntity keeps only int fields, each with a plain getter and setter. Nothing here
 * checks or applies the rules. Any int, negative included, is stored as given, and an unset field
 * reads 0.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class PwdStrategyEntity extends BaseErrorEntity{

    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        int pwdErrorCount;
        /**
         * An int rather than a boolean. This class attaches no meaning to its values.
         */
        int containsUpperAndLower;
        int minPwdLength;
        int minCharacterContains;
        int minNumContains;
        int minUpperLetterContains;//至少大写字母个数

        public int getMinUpperLetterContains() {
            return minUpperLetterContains;
        }

        public void setMinUpperLetterContains(int minUpperLetterContains) {
            this.minUpperLetterContains = minUpperLetterContains;
        }

        public int getMinLowerLetterContains() {
            return minLowerLetterContains;
        }

        public void setMinLowerLetterContains(int minLowerLetterContains) {
            this.minLowerLetterContains = minLowerLetterContains;
        }

        /**
         * Declared after its accessors. A field's position in the class body does not affect the
         * getter and setter above.
         */
        int minLowerLetterContains;//至少小写字母个数

        public int getContainsUpperAndLower() {
            return containsUpperAndLower;
        }

        public void setContainsUpperAndLower(int containsUpperAndLower) {
            this.containsUpperAndLower = containsUpperAndLower;
        }

        public int getMinCharacterContains() {
            return minCharacterContains;
        }

        public void setMinCharacterContains(int minCharacterContains) {
            this.minCharacterContains = minCharacterContains;
        }

        public int getMinNumContains() {
            return minNumContains;
        }

        public void setMinNumContains(int minNumContains) {
            this.minNumContains = minNumContains;
        }

        public int getMinPwdLength() {
            return minPwdLength;
        }

        public void setMinPwdLength(int minPwdLength) {
            this.minPwdLength = minPwdLength;
        }


        /**
         * Kept as a plain int. This class does no unit conversion on it.
         */
        int pwdExpiredTimeSpace;

        public int getPwdErrorCount() {
            return pwdErrorCount;
        }

        public void setPwdErrorCount(int pwdErrorCount) {
            this.pwdErrorCount = pwdErrorCount;
        }

        public int getPwdExpiredTimeSpace() {
            return pwdExpiredTimeSpace;
        }

        public void setPwdExpiredTimeSpace(int pwdExpiredTimeSpace) {
            this.pwdExpiredTimeSpace = pwdExpiredTimeSpace;
        }

        public int getPwdHistoryNum() {
            return pwdHistoryNum;
        }

        public void setPwdHistoryNum(int pwdHistoryNum) {
            this.pwdHistoryNum = pwdHistoryNum;
        }

        public int getSpecialCharacterContains() {
            return specialCharacterContains;
        }

        public void setSpecialCharacterContains(int specialCharacterContains) {
            this.specialCharacterContains = specialCharacterContains;
        }

        /**
         * Both are declared after their accessors, which Java allows.
         */
        int pwdHistoryNum;
        int specialCharacterContains;


    }
}
