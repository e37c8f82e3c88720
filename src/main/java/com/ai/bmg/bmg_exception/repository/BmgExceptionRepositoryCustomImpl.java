/*
 * Runs a native SQL query on BP_EXCEPTION, optionally narrowed to codes containing the given text,
 * newest DONE_DATE first, and copies each row into a map with the date rendered as text.
 */
package com.ai.bmg.bmg_exception.repository;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class BmgExceptionRepositoryCustomImpl implements BmgExceptionRepositoryCustom {

	@PersistenceContext
	private EntityManager entityManager;
	/* (non-Javadoc)
	 * @see com.ai.bmg.bmg_exception.repository.BmgExceptionRepositoryCustom#queryException(String)
	 */
	@Override
	public List<Map> queryException(String code) throws Exception {

		StringBuilder sql = new StringBuilder(
				"select ID, EXCE_CODE, DESCRIPTION, DONE_DATE  from BP_EXCEPTION ");
		// 拼接sql
		sql.append(" where 1=1 ");

		// 异常码
		if (StringUtils.isNotEmpty(code)) {
			// The ?1 placeholder is only added for a non-empty code, and the setParameter check
			// below must stay in step with it or binding fails.
			sql.append(" and EXCE_CODE like ?1");
		}
		
		// 按DONE_DATE倒序
		sql.append(" order by DONE_DATE desc");

		Query query = entityManager.createNativeQuery(sql.toString());
		if (StringUtils.isNotEmpty(code)) {
			// Wrapping in % gives a contains match, so code E01 also finds XE015.
			query.setParameter(1, "%" + code + "%");
		}
		List list = query.getResultList();
		
		List<Map> retList = new ArrayList<Map>();
		
		// 拼接参数
		if (null != list && list.size() > 0) {
			for (Object obj : list) {
				
				// Rows of any shape other than Object[] are skipped.
				if (obj instanceof Object[]) {
					
					Object[] arr = (Object[]) obj;
					Map map = new HashMap();
					// The ID column is exposed under the key EXCE_CODEID.
					map.put("EXCE_CODEID", arr[0]);
					map.put("EXCE_CODE", arr[1]);
					map.put("DESCRIPTION", arr[2]);
					// 时间格式转化
					map.put("DONE_DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Timestamp) arr[3]));
					retList.add(map);
				}
			}
		}
		// Empty, never null, when no row matches.
		return retList;
	}
}
