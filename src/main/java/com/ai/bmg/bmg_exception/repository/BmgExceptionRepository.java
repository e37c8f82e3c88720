package com.ai.bmg.bmg_exception.repository;

import com.ai.abc.jpa.repository.CustomRepository;
import com.ai.bmg.bmg_exception.model.BmgException;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

@Repository
public interface BmgExceptionRepository extends CustomRepository<BmgException, Serializable> {
	/**
	 * Takes a Long, while the repository's declared id type is Serializable.
	 */
	void deleteById(Long id);
}
