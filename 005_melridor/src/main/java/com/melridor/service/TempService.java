/*
 * Saves Tempdata records and reads one back by its srno through TempRepository.
 */
package com.melridor.service;

import com.melridor.entity.Tempdata;
import com.melridor.repository.TempRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

	@Service
	public class TempService {

		@Autowired
		TempRepository tempRepository;

		public Tempdata createTempData(Tempdata tempdata) {
			return this.tempRepository.save(tempdata);
		}

	public Tempdata getTempDatabyId(String srno) {
			
			try {
				// Any exception from the lookup becomes null, so callers must check the result for
				// null.
				return tempRepository.findBySrno(srno);
			}
			catch (Exception ex) {
				return null;
			}
			
		}
		
}
