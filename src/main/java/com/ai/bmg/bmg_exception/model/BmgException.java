/*
 * JPA entity mapped to table BP_EXCEPTION, holding an exception code, a description and the time
 * it was recorded. The database assigns the id on insert, so the class has no id setter.
 */
package com.ai.bmg.bmg_exception.model;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BP_EXCEPTION")
public class BmgException {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	private String exceCode;
	private String description;
	/**
	 * The custom query in the tests orders rows by this value, newest first.
	 */
	private Timestamp doneDate;

	public Long getId() {
		return id;
	}

	public String getExceCode() {
		return exceCode;
	}

	public void setExceCode(String exceCode) {
		this.exceCode = exceCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Timestamp getDoneDate() {
		return doneDate;
	}

	public void setDoneDate(Timestamp doneDate) {
		this.doneDate = doneDate;
	}
}
