/*
 * Converts the updateUser request struct to and from SOAP encoding as one optional ProfileAsXML
 * string element. initialize must run first, because both directions use the string serializer it
 * fetches from the registry. Reading returns the filled struct, or, if the string is a forward
 * reference, the deserialization state. That state completes the struct later through a builder at
 * member index 0.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class UpdateUserSEI_updateUser_RequestStruct_SOAPSerializer extends
		ObjectSerializerBase implements Initializable {
	private static final QName PROFILE_AS_XML_QNAME = new QName("",
			"ProfileAsXML");
	private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

	/**
	 * Null until initialize fetches it.
	 */
	private CombinedSerializer stringSerializer;
	private static final int PROFILE_AS_XML_INDEX = 0;

	public UpdateUserSEI_updateUser_RequestStruct_SOAPSerializer(QName type,
			boolean encodeType, boolean isNullable, String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		this.stringSerializer = ((CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", String.class,
				STRING_TYPE_QNAME));
	}

	public Object doDeserialize(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context)
			throws Exception {
		UpdateUserSEI_updateUser_RequestStruct instance = new UpdateUserSEI_updateUser_RequestStruct();
		UpdateUserSEI_updateUser_RequestStruct_SOAPBuilder builder = null;
		boolean isComplete = true;
		reader.nextElementContent();

		QName elementName = reader.getName();

		// When the struct has no child element, the reader is already at the end and the struct is
		// returned with a null profile. Any child other than ProfileAsXML throws.
		if (reader.getState() == 1) {
			if (!(elementName.equals(PROFILE_AS_XML_QNAME))) {
				throw new DeserializationException(
						"soap.unexpectedElementName", new Object[] {
								PROFILE_AS_XML_QNAME, elementName });
			}

			Object member = this.stringSerializer.deserialize(
					PROFILE_AS_XML_QNAME, reader, context);
			// A forward reference defers the field, so the state is returned instead of the
			// struct.
			if (member instanceof SOAPDeserializationState) {
				if (builder == null) {
					builder = new UpdateUserSEI_updateUser_RequestStruct_SOAPBuilder();
				}

				state = registerWithMemberState(instance, state, member, PROFILE_AS_XML_INDEX,
						builder);
				isComplete = false;
			} else {
				instance.setProfileAsXML((String) member);
			}
			reader.nextElementContent();
		}
		// Any element after the single member fails here, because the struct must end now.
		XMLReaderUtil.verifyReaderState(reader, 2);

		return ((isComplete) ? instance : state);
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		UpdateUserSEI_updateUser_RequestStruct instance = (UpdateUserSEI_updateUser_RequestStruct) obj;
	}

	public void doSerializeInstance(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		UpdateUserSEI_updateUser_RequestStruct instance = (UpdateUserSEI_updateUser_RequestStruct) obj;

		// A null profile is passed straight to the string serializer, so how it appears on the
		// wire depends on that serializer.
		this.stringSerializer.serialize(instance.getProfileAsXML(),
				PROFILE_AS_XML_QNAME, null, writer, context);
	}
}
