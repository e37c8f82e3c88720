/*
 * Spring Data repository for BmgException entities with Long ids, declaring deleteById on top of
 * CustomRepository.
 */
package com.ai.bmg.bmg_exception.repository;

import com.ai.abc.jpa.repository.CustomRepository;
import com.ai.bmg.bmg_exception.model.BmgException;

import org.springframework.stereotype.Repository;

@Repository
public interface BmgExceptionRepository extends CustomRepository<BmgException, Long> {
	void deleteById(Long id);
}
