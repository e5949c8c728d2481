package com.alvorix.domain;

/**
 * A server reply made of a result code and a message; the fields are those of
 * ReturnCtResponseModel.
 */
public class ResultDomain extends ReturnCtResponseModel {
}
