/*
 * Holds one transaction's values read from tagged card data. Each field carries an @ApduField
 * giving its tag, size, index and, for some fields, format hints. In ApduFieldParser.parseValue,
 * the field's declared type picks the reader, so changing a field's type changes how its bytes are
 * decoded.
 */
package com.zaltevan.creditCardNfcReader.model;

import com.zaltevan.creditCardNfcReader.model.enums.CountryCodeEnum;
import com.zaltevan.creditCardNfcReader.model.enums.CurrencyEnum;
import com.zaltevan.creditCardNfcReader.model.enums.TransactionTypeEnum;
import com.zaltevan.creditCardNfcReader.parser.apdu.impl.ApduRecord;

import java.io.Serializable;
import java.util.Date;

import apdu.ApduField;

public class EmvTransactionRecord extends ApduRecord<EmvTransactionRecord> implements Serializable {

	private static final long serialVersionUID = -7050737312961921452L;

	/**
	 * With "BCD_Format", the hex digits go to Float.parseFloat unchanged, so "000000001500"
	 * becomes 1500.0 and no decimal point is inserted.
	 */
	@ApduField(size = 48, format = "BCD_Format", tag = "9f02", index = 1)
	private Float amount;
	@ApduField(size = 8,  readHexa = true, 	tag = "9f27", index = 2)
    private String cyptogramData;
	
	/**
	 * There is no readHexa here, so the enum value is the hex string parsed in base 10: "0840"
	 * gives 840, and a string with a letter fails and resolves as 0.
	 */
	@ApduField(size = 16,   tag = "9f1a", index = 3)
    private CountryCodeEnum terminalCountry;
	
	@ApduField(size = 16,   tag = "5f2a", index = 4)
    private CurrencyEnum currency;
	
	@ApduField(format = "yyMMdd", size = 24, dateStandard = 1, tag = "9a", index = 5)
    private Date date;
	
	@ApduField(size = 8,  readHexa = true, 	tag = "9c", index = 6)
    private TransactionTypeEnum transactionType;
	
	@ApduField(format = "HHmmss", size = 24, dateStandard = 1, tag = "9f21", index = 7)
    private Date time;

	public Float getAmount() {
		return amount;
	}

	public CurrencyEnum getCurrency() {
		return currency;
	}


	public String getCyptogramData() {
		return cyptogramData;
	}


	public Date getDate() {
		return date;
	}

	
	public CountryCodeEnum getTerminalCountry() {
		return terminalCountry;
	}

	public void setAmount(Float amount) {
		this.amount = amount;
	}

	public void setCurrency(CurrencyEnum currency) {
		this.currency = currency;
	}
	
	public void setCyptogramData(String cyptogramData) {
		this.cyptogramData = cyptogramData;
	}


	public void setDate(Date date) {
		this.date = date;
	}


	public void setTerminalCountry(CountryCodeEnum terminalCountry) {
		this.terminalCountry = terminalCountry;
	}
	
	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public TransactionTypeEnum getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionTypeEnum transactionType) {
		this.transactionType = transactionType;
	}
}
