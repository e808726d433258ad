/*
 * Reads an XML stream of otherapp elements and turns the name, image, description and link
 * attributes of each into an Apps entry. parse must run before getList or getLink return anything.
 * Entries are appended, so calling parse twice accumulates them. A missing attribute becomes null
 * through getNodeValue.
 */
package org.pelbevik.mkswudu;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OtherAppsParser {
	private final List<Apps> list = new ArrayList<Apps>();
	private final HashMap<String, String> map = new HashMap<String, String>();
	private static final String tag = "OtherAppsParser"; 
	private static final String FILE_EXTENSION = ".png";
	
	private DocumentBuilderFactory factory;
	private DocumentBuilder builder;
	
	/**
	 * Returns the attribute's text, or null when the element lacks that attribute.
	 */
	private String getNodeValue(NamedNodeMap map, String key){
		String nodeValue = null;
		Node node = map.getNamedItem(key);
		if(node != null)
			nodeValue = node.getNodeValue();
		return nodeValue;
	}
		
	public List<Apps> getList(){
		return list;
	}
	
	/**
	 * Returns the value stored last for that name during parse, which is its link, or null for an
	 * unknown name.
	 */
	public String getLink(String name){
		return map.get(name);
	}
	
	public void parse(InputStream inputStream){
		try {
			factory = DocumentBuilderFactory.newInstance();
			builder = factory.newDocumentBuilder();
			builder.isValidating();
			final Document doc = builder.parse(inputStream, null);
			doc.getDocumentElement().normalize();
			final NodeList appsNodes = doc.getElementsByTagName("otherapp");
			final int length = appsNodes.getLength();
			// Elements are visited in document order, so the list keeps the XML order. A duplicate
			// name appears twice in the list, while in the map the later entry wins.
			for(int i=0; i<length; i++){
				final NamedNodeMap attr = appsNodes.item(i).getAttributes();
				final String name = getNodeValue(attr, "name");
				final String image = getNodeValue(attr, "image");
				final String description = getNodeValue(attr, "description");
				final String link = getNodeValue(attr, "link");
				// The image attribute is kept as the image and, with ".png" appended, as the
				// resourceFilePath, so "x" gives "x.png".
				final Apps apps = new Apps(name, image, description, link, image + FILE_EXTENSION);
				list.add(apps);
				map.put(name, image);
				map.put(name, link);
				Log.d(tag, apps.toString());
			}
			
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}
}
