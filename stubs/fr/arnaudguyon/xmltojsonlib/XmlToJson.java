/*
 * Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib): converts an XML document
 * into an org.json.JSONObject. The root element becomes the only key of the result. An element
 * with neither child elements nor attributes becomes its trimmed text; any other element becomes
 * an object whose keys are its attributes (as strings) and its child element names, plus
 * "content" for its trimmed text when that is not empty. Child elements that repeat under one
 * parent become a JSONArray in document order. Builder.build() reads the whole stream at once
 * (encoding null means UTF-8); if the XML cannot be read, toJson() returns null.
 */
package fr.arnaudguyon.xmltojsonlib;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlToJson {

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    public static class Builder {

        private final InputStream inputStream;
        private final String encoding;

        public Builder(InputStream inputStream, String encoding) {
            this.inputStream = inputStream;
            this.encoding = encoding == null ? "UTF-8" : encoding;
        }

        public XmlToJson build() {
            JSONObject result;
            try {
                InputSource source = new InputSource(inputStream);
                source.setEncoding(encoding);
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setCoalescing(true);
                factory.setIgnoringComments(true);
                Element root = factory.newDocumentBuilder().parse(source).getDocumentElement();
                result = new JSONObject();
                result.put(root.getTagName(), convert(root));
            } catch (Exception e) {
                result = null;
            }
            return new XmlToJson(result);
        }

        private static Object convert(Element element) throws JSONException {
            StringBuilder text = new StringBuilder();
            JSONObject object = new JSONObject();

            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                object.put(attribute.getNodeName(), attribute.getNodeValue());
            }

            NodeList children = element.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    add(object, ((Element) child).getTagName(), convert((Element) child));
                } else if (child.getNodeType() == Node.TEXT_NODE
                        || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(child.getNodeValue());
                }
            }

            String trimmed = text.toString().trim();
            if (object.length() == 0) {
                return trimmed;
            }
            if (!trimmed.isEmpty()) {
                object.put("content", trimmed);
            }
            return object;
        }

        // Values are only ever strings or objects, so an array already under the key can only
        // come from an earlier repeat.
        private static void add(JSONObject parent, String key, Object value) throws JSONException {
            Object existing = parent.opt(key);
            if (existing == null) {
                parent.put(key, value);
            } else if (existing instanceof JSONArray) {
                ((JSONArray) existing).put(value);
            } else {
                JSONArray array = new JSONArray();
                array.put(existing);
                array.put(value);
                parent.put(key, array);
            }
        }
    }
}
