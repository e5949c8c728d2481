/*
 * Immutable holder that wraps one post id string and exposes it read-only.
 */
package app.model2;

public class PostIdHolder {
        final String postId;
        public PostIdHolder(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
