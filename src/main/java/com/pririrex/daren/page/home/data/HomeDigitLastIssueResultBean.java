/*
 * Holds the response for a digit game's latest issue: a lucky forecast with suitable and
 * not-suitable texts, and a results block for one issue. That block carries the issue's timing,
 * its total bonus and a list of drawn numbers. Each class is a mutable holder with a getter and
 * setter per field and no logic, so unset numeric fields read as 0 and unset object fields as
 * null. Every class carries @Keep so code shrinking leaves its fields and accessors in place.
 */
package com.pririrex.daren.page.home.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HomeDigitLastIssueResultBean {

    private LuckyForecastBean luckyForecast;

    private ResultsBean results;

    public LuckyForecastBean getLuckyForecast() {
        return luckyForecast;
    }

    public ResultsBean getResults() {
        return results;
    }

    public void setLuckyForecast(LuckyForecastBean luckyForecast) {
        this.luckyForecast = luckyForecast;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    @Keep
    public static class LuckyForecastBean {
        /**
         * Both texts are plain strings passed through unchanged; either stays null until set.
         */
        private String suitable;
        private String notSuitable;

        public String getSuitable() {
            return suitable;
        }

        public String getNotSuitable() {
            return notSuitable;
        }

        public void setSuitable(String suitable) {
            this.suitable = suitable;
        }

        public void setNotSuitable(String notSuitable) {
            this.notSuitable = notSuitable;
        }
    }

    @Keep
    public static class ResultsBean {
        /**
         * year and no are ints and totalBonus is a double, so a missing value cannot be told apart
         * from a real 0.
         */
        private int year;
        private String gameName;
        private String issue;
        private int no;
        private double totalBonus;
        private String wcGameName;
        /**
         * startTime and stopTime are kept as strings, with no parsing or format check in this
         * class.
         */
        private String startTime;
        private String stopTime;
        /**
         * The drawn numbers sit one level down, in result.items, not on this class.
         */
        private ResultBean result;
        /**
         * award is typed Object, so whatever is assigned is stored as is, and callers must check
         * its type before use.
         */
        private Object award;

        public int getYear() {
            return year;
        }

        public String getGameName() {
            return gameName;
        }

        public String getIssue() {
            return issue;
        }

        public int getNo() {
            return no;
        }

        public double getTotalBonus() {
            return totalBonus;
        }

        public String getWcGameName() {
            return wcGameName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public ResultBean getResult() {
            return result;
        }

        public Object getAward() {
            return award;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public void setTotalBonus(double totalBonus) {
            this.totalBonus = totalBonus;
        }

        public void setWcGameName(String wcGameName) {
            this.wcGameName = wcGameName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public void setAward(Object award) {
            this.award = award;
        }

        @Keep
        public static class ResultBean {
            /**
             * The list is stored and returned by reference, so changes made through getItems alter
             * this bean's list; it is null until set.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            @Keep
            public static class ItemsBean {
                /**
                 * Items stay in list order; nothing here sorts them by seq or checks seq for
                 * duplicates.
                 */
                private int seq;
                /**
                 * winningNumber is an int, so any leading zeros a displayed number might have are
                 * not kept.
                 */
                private int winningNumber;
                private int numberSpecialTag;
                /**
                 * Like award, extra is typed Object and is stored without conversion.
                 */
                private Object extra;

                public int getSeq() {
                    return seq;
                }

                public int getWinningNumber() {
                    return winningNumber;
                }

                public int getNumberSpecialTag() {
                    return numberSpecialTag;
                }

                public Object getExtra() {
                    return extra;
                }

                public void setSeq(int seq) {
                    this.seq = seq;
                }

                public void setWinningNumber(int winningNumber) {
                    this.winningNumber = winningNumber;
                }

                public void setNumberSpecialTag(int numberSpecialTag) {
                    this.numberSpecialTag = numberSpecialTag;
                }

                public void setExtra(Object extra) {
                    this.extra = extra;
                }
            }
        }
    }
}
