/*
 * Sends reading and onboarding events to an Amazon SQS queue as JSON messages. The region, queue
 * URL and temporary session credentials sit in fields that this class never assigns itself. init
 * must run after they are set; it builds an SQS client whose credentials object reads those
 * fields. Every send method does nothing while the client is null, and a JSONException drops the
 * message after printing its trace. isValid reports whether the stored expiry time is still ahead.
 */
package com.zalveren.reader.model.config;

import android.util.Log;

import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClient;
import com.amazonaws.services.sqs.model.SendMessageRequest;
import com.zalveren.reader.db.ArticleReadDbOperation;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingRecord;
import com.zalveren.reader.onboarding.OnBoardingMissionEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class AWSClient {

    private static final String TAG = AWSClient.class.getSimpleName();

    private AmazonSQS mAmazonSQS;

    private String region;
    private String queue_url;
    private String access_key_id;
    private String secret_access_key;
    private String session_token;
    private long expire_at;

    public AWSClient() {

    }

    public void init() {
        // This anonymous credentials object returns the fields as they stand whenever it is asked.
        // It does not hold values captured at this point.
        mAmazonSQS = new AmazonSQSClient(new AWSSessionCredentials() {
            @Override
            public String getSessionToken() {
                return session_token;
            }

            @Override
            public String getAWSAccessKeyId() {
                return access_key_id;
            }

            @Override
            public String getAWSSecretKey() {
                return secret_access_key;
            }
        });
        // Regions.fromName throws IllegalArgumentException for a name it does not know, so region
        // must hold a valid region name before init runs.
        mAmazonSQS.setRegion(Region.getRegion(Regions.fromName(region)));
    }

    /**
     * Starts from the JSON text stored in the database operation, then adds the article token and
     * the caller's ip before queuing. If the stored JSON cannot be parsed, control ends in the
     * catch and nothing is sent.
     */
    public void sendArticleRead(ArticleReadDbOperation operation, String ip) {
        try {
            if (mAmazonSQS != null) {
                JSONObject jsonObject = new JSONObject(operation.json);
                jsonObject.put("access_token", operation.articleToken);
                jsonObject.put("ip", ip);
                mAmazonSQS.sendMessage(new SendMessageRequest(queue_url, jsonObject.toString()));
            }
        } catch (JSONException jse) {
            jse.printStackTrace();
        }
    }

    /**
     * Flattens a reading progress into one message. The issue id is taken from the bid field of
     * the progress's magazine.
     */
    public void sendReadingProgress(String userId, String deviceId, ReadingProgress rp) {
        try {
            if (mAmazonSQS != null) {
                JSONObject json = new JSONObject();
                json.put("user_id", userId);
                json.put("issue_id", rp.magazine.bid);
                json.put("device_id", deviceId);
                json.put("read_format", rp.read_format);
                json.put("page_number", rp.page_number);
                json.put("article_id", rp.article_id);
                json.put("read_at", rp.read_at);

                mAmazonSQS.sendMessage(new SendMessageRequest(queue_url, json.toString()));
                Log.i(TAG, "Send reading progress to aws, JSON: " + json.toString());
            }
        } catch (JSONException jse) {
            jse.printStackTrace();
        }
    }

    public void sendReadingRecord(String userId, ReadingRecord rr) {
        try {
            if (mAmazonSQS != null) {
                JSONObject json = new JSONObject();
                json.put("user_id", userId);
                json.put("issue_id", rr.bid);
                json.put("article_id", rr.article_id);
                json.put("read_at", rr.read_at);

                mAmazonSQS.sendMessage(new SendMessageRequest(queue_url, json.toString()));
                Log.i(TAG, "Send reading record to aws, JSON: " + json.toString());
            }
        } catch (JSONException jse) {
            jse.printStackTrace();
        }
    }

    public void sendOnBoardingMissionRecord(String userId, OnBoardingMissionEntity mission) {

        JSONObject json = new JSONObject();
        try {
            if (mAmazonSQS != null) {
                json.put("user_id", userId);
                json.put("task_id", mission.getType());
                json.put("count", mission.getCompletedCount());

                mAmazonSQS.sendMessage(new SendMessageRequest(queue_url, json.toString()));
                Log.i(TAG, "Send OnBoarding Mission to aws, JSON: " + json.toString());
            }
        } catch (JSONException jse) {
            jse.printStackTrace();
        }
    }

    /**
     * expire_at is in seconds, so the milliseconds are divided first. For example, at 5,000 ms the
     * current time is 5 s, and the result is true only while expire_at is 6 or more.
     */
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < expire_at;
    }
}
