// Stand-in for the Facebook SDK (a sign-in and sharing service): a game request with its message and object id.
package com.facebook.share.model;

/**
 * Only a message and object id; the SDK's version also carries recipients, title and data.
 */
public class GameRequestContent {

    private final String mMessage;
    private final String mObjectId;

    private GameRequestContent(String message, String objectId) {
        mMessage = message;
        mObjectId = objectId;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getObjectId() {
        return mObjectId;
    }

    public static class Builder {

        private String mMessage;
        private String mObjectId;

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setObjectId(String objectId) {
            mObjectId = objectId;
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(mMessage, mObjectId);
        }
    }
}
