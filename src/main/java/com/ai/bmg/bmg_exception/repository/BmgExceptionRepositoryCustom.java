/*
 * Declares a lookup of exception records by code, with each row returned as a Map.
 */
package com.ai.bmg.bmg_exception.repository;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface BmgExceptionRepositoryCustom {
	List<Map> queryException(String code) throws Exception;
}
