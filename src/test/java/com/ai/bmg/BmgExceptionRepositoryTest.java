/*
 * Integration tests that load the full Spring context and reset BP_EXCEPTION to three known rows
 * before each test. They check the standard repository and the custom queryException lookup, which
 * returns maps keyed by upper-case column names, filtered by code and ordered newest first.
 */
package com.ai.bmg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import com.ai.bmg.bmg_exception.model.BmgException;
import com.ai.bmg.bmg_exception.repository.BmgExceptionRepository;
import com.ai.bmg.bmg_exception.repository.BmgExceptionRepositoryCustom;

@SpringBootTest
class BmgExceptionRepositoryTest {
	@Autowired
	private BmgExceptionRepository repository;
	@Autowired
	private BmgExceptionRepositoryCustom custom;
	private BmgException newer, other;

	@BeforeEach
	void save() {
		// Clears rows left by earlier tests, so each test sees exactly these three records.
		repository.deleteAll();
		save("E100", "2026-01-01 08:00:00");
		newer = save("E101", "2026-03-01 09:30:15");
		other = save("X200", "2026-02-01 10:00:00");
	}

	private BmgException save(String code, String date) {
		BmgException e = new BmgException();
		e.setExceCode(code);
		// The description is derived from the code, so E101 gives "E101 failed", which the query
		// test checks.
		e.setDescription(code + " failed");
		e.setDoneDate(Timestamp.valueOf(date));
		return repository.save(e);
	}

	/**
	 * Joins each row's EXCE_CODE with spaces, so one string shows both which rows came back and
	 * their order; trim drops the trailing space.
	 */
	private String codes(List<Map> rows) {
		StringBuilder s = new StringBuilder();
		for (Map row : rows) {
			s.append(row.get("EXCE_CODE")).append(' ');
		}
		return s.toString().trim();
	}

	@Test
	void saveAndRead() {
		assertEquals("X200", repository.findById(other.getId()).get().getExceCode());
	}

	@Test
	void queryExceptionFiltersByCodeNewestFirst() throws Exception {
		// E10 selects E100 and E101 but not X200, and the newer E101 comes first.
		List<Map> rows = custom.queryException("E10");
		assertEquals("E101 E100", codes(rows));
		Map row = rows.get(0);
		assertEquals(newer.getId(), ((Number) row.get("EXCE_CODEID")).longValue());
		assertEquals("E101 failed", row.get("DESCRIPTION"));
		assertEquals("2026-03-01 09:30:15", row.get("DONE_DATE"));
		// A null or empty code applies no filter, so all three rows come back, newest first.
		assertEquals("E101 X200 E100", codes(custom.queryException(null)));
		assertEquals("E101 X200 E100", codes(custom.queryException("")));
	}

	@Test
	void deleteByIdOutsideTransaction() throws Exception {
		repository.deleteById(other.getId());
		assertEquals("E101 E100", codes(custom.queryException(null)));
	}
}
