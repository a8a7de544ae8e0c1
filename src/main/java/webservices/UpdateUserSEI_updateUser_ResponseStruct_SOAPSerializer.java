/*
 * Serializes the empty updateUser response. Writing emits no attributes or child content, and
 * reading accepts only an element with no children and returns a new empty struct. Reading never
 * produces a pending state, because there are no members to resolve.
 */
package webservices;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class UpdateUserSEI_updateUser_ResponseStruct_SOAPSerializer extends
		ObjectSerializerBase implements Initializable {
	public UpdateUserSEI_updateUser_ResponseStruct_SOAPSerializer(QName type,
			boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * No member serializers exist, so there is nothing to fetch from the registry.
	 */
	@Override
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
	}

	public Object doDeserialize(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context)
			throws Exception {
		UpdateUserSEI_updateUser_ResponseStruct instance = new UpdateUserSEI_updateUser_ResponseStruct();

		boolean isComplete = true;

		// Any child element makes the check below fail, since the reader must reach the end tag
		// immediately.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, 2);

		// isComplete is never cleared, so the new instance is always returned.
		return ((isComplete) ? instance : state);
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		UpdateUserSEI_updateUser_ResponseStruct instance = (UpdateUserSEI_updateUser_ResponseStruct) obj;
	}

	public void doSerializeInstance(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		UpdateUserSEI_updateUser_ResponseStruct instance = (UpdateUserSEI_updateUser_ResponseStruct) obj;
	}

	/**
	 * The empty override means the response element's name is not compared with the expected name.
	 */
	protected void verifyName(XMLReader reader, QName expectedName)
			throws Exception {
	}
}
