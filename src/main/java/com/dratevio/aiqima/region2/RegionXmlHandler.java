/*
 * Builds a province, city and district tree from SAX events. startElement creates a fresh object
 * for each tag, taking its name from the first attribute and, for a district, the zip code from
 * the second. endElement attaches the finished object to its parent, so elements must be nested
 * province, then city, then district. Text content is ignored, so all data comes from attributes.
 * getProvinces returns the live list, which is complete only once parsing ends.
 */
package com.dratevio.aiqima.region2;

import com.dratevio.aiqima.region.City;
import com.dratevio.aiqima.region.District;
import com.dratevio.aiqima.region.Province;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class RegionXmlHandler extends DefaultHandler {

	// 保存所有的省份，省份下面有城市，城市下有区县
	private List provinces = new ArrayList();
	/**
	 * These fields hold the object currently open at each level; each start tag replaces the one
	 * at its level, and the matching end tag appends whichever object is current.
	 */
	Province province = new Province();
	City city = new City();
	District district = new District();

	public List getProvinces() {
		return provinces;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
	}

	/**
	 * 当遇到元素如province结束时回调此方法
	 */
	@Override
	public void endElement(String uri, String localName, String qName) {

		// Matching is on qName, so the tag names must match exactly, with no namespace prefix.
		if (qName.equals("district")) {// 在这里表明一个区县结束了，需要将它加入城市的区县集合中
			city.getDistrictList().add(district);
		} else if (qName.equals("city")) {// 在这里表明一个城市结束了，需要将它加入省份的城市集合中
			province.getCityList().add(city);
		} else if (qName.equals("province")) {// 在这里表明一个省份结束了，需要将它加入所有省份的结合中
			provinces.add(province);
		}
	}

	/**
	 * 当文档开始时回调此方法
	 */
	@Override
	public void startDocument() {
	}

	/**
	 * 当遇到节点元素如province时回调此方法
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		// Attributes are read by index, not by name, so their order in the file matters: in a
		// district element, the first attribute is the name and the second is the zip code.
		if (qName.equals("province")) {// 遇到省份的时候新建省份
			province = new Province();
			//xml文件里的第1个属性就是名字
			String pr_name = attributes.getValue(0);
			province.setName(pr_name);
			// Each new province and city starts with an empty child list, which endElement fills.
			province.setCityList(new ArrayList());
		} else if (qName.equals("city")) {
			city = new City();
			//xml文件里的第1个属性就是名字
			String ci_name = attributes.getValue(0);
			city.setName(ci_name);
			city.setDistrictList(new ArrayList());
		} else if (qName.equals("district")) {
			district = new District();
			//xml文件里的第1个属性就是名字,第2个属性就是邮政编码
			String name = attributes.getValue(0);
			district.setName(name);
			district.setZipcode(attributes.getValue(1));
		}
	}
}
