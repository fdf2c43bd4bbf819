package com.torrovik.storefront.managers;

import java.util.Date;
import java.util.UUID;

public class VisitorManager {
    private static final VisitorManager INSTANCE = new VisitorManager();
    /**
     * 1000 * 60 * 60 * 4 = 14,400,000 ms, which is four hours.
     */
    private static long TIME_LIMIT = 1000 * 60 * 60 * 4;

    private Date startTime;
    private String visitId;

    public static VisitorManager getInstance(){
        return INSTANCE;
    }

    private VisitorManager(){
        startTime = new Date();
        visitId = UUID.randomUUID().toString();
    }

    public void refreshVisitId(){
        long currentMillis = new Date().getTime();
        // startTime marks when the current id was issued. Once more than four hours have passed
        // since then, a new id is issued and startTime is reset.
        if(currentMillis - startTime.getTime() > TIME_LIMIT){
            visitId = UUID.randomUUID().toString();
            startTime = new Date(currentMillis);
        }
    }

    public String getVisitId() {
        return visitId;
    }
}
