package com.alvorix.domain;

import java.io.Serializable;

/**
 * One example conversation of an AI chat model (SSAiChatModel.conversationExamplesList). Nothing
 * reads its fields yet.
 */
public class AiChatModelDialog implements Serializable {
}
