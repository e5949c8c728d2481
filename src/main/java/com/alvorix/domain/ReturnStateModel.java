package com.alvorix.domain;

/**
 * A server reply made of a state code and a message; the fields are those of
 * ReturnCtResponseModel.
 */
public class ReturnStateModel extends ReturnCtResponseModel {
}
