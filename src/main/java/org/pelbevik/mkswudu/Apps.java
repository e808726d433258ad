/*
 * Plain data holder for one listed app, with five public string fields set directly or through the
 * five-argument constructor; the accessor methods simply return name, link and description.
 */
package org.pelbevik.mkswudu;

public class Apps {
	
	public String resourceFilePath;
	public String name;
	public String image;
	public String description;
	public String link;
	
	/**
	 * Leaves every field null until it is assigned.
	 */
	public Apps(){}
	
	/**
	 * toString returns name, so views that list an Apps show its name.
	 */
	public Apps(String name, String image, String description, String link,
			String resourceFilePath) {
		super();
		this.name = name;
		this.image = image;
		this.description = description;
		this.link = link;
		this.resourceFilePath = resourceFilePath;
	}

	@Override
	public String toString(){
		
		return name;
	}

	public String toName() {
		return name;
	}

	public String toLink() {
		return link;
	}

	public String toDescription() {
		return description;
	}
}
