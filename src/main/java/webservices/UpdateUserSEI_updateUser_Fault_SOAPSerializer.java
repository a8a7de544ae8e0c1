/*
 * Reads and writes the detail of an updateUser SOAP fault, which carries either a ServletException
 * or a SecurityException. initialize must run before any reading or writing: it fetches the
 * SOAP-encoded serializer for each exception type from the registry and caches it along with its
 * innermost serializer. On reading, the first detail entry is matched by element name and xsi type
 * against those serializers, and anything unmatched goes to the base class's generic detail
 * reader. A member that arrives as a forward reference is registered against the fault with a
 * builder, so the fault is completed later.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.servlet.ServletException;
import javax.xml.namespace.QName;

public class UpdateUserSEI_updateUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	private static final QName SERVLET_EXCEPTION_QNAME = new QName(
			"http://www.atg.com/webservices", "ServletException");
	private static final QName SERVLET_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.atg.com/javax.servlet", "ServletException");
	/**
	 * Outer serializer for ServletException and its innermost serializer. Both are null until
	 * initialize runs.
	 */
	private CombinedSerializer servletExceptionSerializer;
	private CombinedSerializer servletExceptionInnermostSerializer;
	private static final QName SECURITY_EXCEPTION_QNAME = new QName(
			"http://www.atg.com/webservices", "SecurityException");
	private static final QName SECURITY_EXCEPTION_TYPE_QNAME = new QName(
			"http://www.atg.com/atg.security", "SecurityException");
	/**
	 * Same pair for SecurityException. Both are set by initialize.
	 */
	private CombinedSerializer securityExceptionSerializer;
	private CombinedSerializer securityExceptionInnermostSerializer;
	/**
	 * Member slots passed to registerWithMemberState below when a detail arrives as a forward
	 * reference.
	 */
	private static final int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 0;
	private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

	public UpdateUserSEI_updateUser_Fault_SOAPSerializer(boolean encodeType,
			boolean isNullable) {
		super(encodeType, isNullable);
	}

	@Override
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		super.initialize(registry);
		this.servletExceptionSerializer = ((CombinedSerializer) registry
				.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
						ServletException.class, SERVLET_EXCEPTION_TYPE_QNAME));
		this.servletExceptionInnermostSerializer = this.servletExceptionSerializer
				.getInnermostSerializer();

		this.securityExceptionSerializer = ((CombinedSerializer) registry
				.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
						atg.security.SecurityException.class, SECURITY_EXCEPTION_TYPE_QNAME));
		this.securityExceptionInnermostSerializer = this.securityExceptionSerializer
				.getInnermostSerializer();
	}

	protected Object deserializeDetail(SOAPDeserializationState state,
			XMLReader reader, SOAPDeserializationContext context,
			SOAPFaultInfo instance) throws Exception {
		boolean isComplete = true;
		QName elementType = null;
		SOAPInstanceBuilder builder = null;
		Object detail = null;

		Object obj = null;

		reader.nextElementContent();
		// A detail with no child element leaves the reader at an end tag (state 2), and the
		// generic reader handles that case.
		if (reader.getState() == 2) {
			return deserializeDetail(reader, context);
		}
		XMLReaderUtil.verifyReaderState(reader, 1);

		QName elementName = reader.getName();

		elementType = getType(reader);

		// A SecurityException entry falls back to the generic reader only if its xsi type names
		// something else. That is, the type matches neither the serializer's type nor
		// soapenc:Array with an array innermost serializer. An entry without xsi:type (elementType
		// null) is always accepted.
		if (elementName.equals(SECURITY_EXCEPTION_QNAME)) {
			if ((elementType != null)
					&& (!(elementType
							.equals(this.securityExceptionSerializer
									.getXmlType())))
					&& ((!(this.securityExceptionInnermostSerializer instanceof ArraySerializerBase))
							|| (!(elementType
									.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
				return deserializeDetail(reader, context);
			}
			obj = this.securityExceptionSerializer.deserialize(
					SECURITY_EXCEPTION_QNAME, reader, context);

			// A SOAPDeserializationState means the exception is a forward reference. The fault is
			// therefore returned incomplete and is filled through member slot 1 later.
			if (obj instanceof SOAPDeserializationState) {
				builder = new UpdateUserSEI_updateUser_Fault_SOAPBuilder();
				state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX,
						builder);
				isComplete = false;
			} else {
				detail = obj;
			}
			// Step past the entry's end tag and skip any further entries, so only the first entry
			// counts. The reader must then sit on the detail end tag.
			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, 2);
			return (isComplete) ? detail : state;
		}

		// Element names other than the two exception names get the generic detail reader.
		if (!(elementName.equals(SERVLET_EXCEPTION_QNAME))) {
			return deserializeDetail(reader, context);
		}

		// The same type test as above, written positively. Unknown xsi types drop to the generic
		// reader below.
		if ((elementType == null)
				|| (elementType.equals(this.servletExceptionSerializer
						.getXmlType()))
				|| ((this.servletExceptionInnermostSerializer instanceof ArraySerializerBase)
						&& (elementType
								.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			obj = this.servletExceptionSerializer.deserialize(
					SERVLET_EXCEPTION_QNAME, reader, context);

			// A pending ServletException is registered under slot 0 and completed later.
			if (obj instanceof SOAPDeserializationState) {
				builder = new UpdateUserSEI_updateUser_Fault_SOAPBuilder();
				state = registerWithMemberState(instance, state, obj, JAVAX_SERVLET_SERVLETEXCEPTION_INDEX,
						builder);
				isComplete = false;
			} else {
				detail = obj;
			}

			reader.nextElementContent();
			skipRemainingDetailEntries(reader);
			XMLReaderUtil.verifyReaderState(reader, 2);
			return (isComplete) ? detail : state;
		}

		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(Object detail, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// A null detail is rejected rather than written as an empty element.
		if (detail == null) {
			throw new SerializationException("soap.unexpectedNull");
		}

		writer.startElement(DETAIL_QNAME);

		boolean pushedEncodingStyle = false;

		if (this.encodingStyle != null) {
			// pushEncodingStyle reports whether it actually pushed. Popping only in that case
			// keeps the context's style stack balanced.
			pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
		}

		// SecurityException is tested first. A detail of neither type produces an empty detail
		// element.
		if (detail instanceof atg.security.SecurityException) {
			// Writing uses the innermost serializer, while reading goes through the outer one.
			this.securityExceptionInnermostSerializer.serialize(detail,
					SECURITY_EXCEPTION_QNAME, null, writer, context);
		} else if (detail instanceof ServletException) {
			this.servletExceptionInnermostSerializer.serialize(detail,
					SERVLET_EXCEPTION_QNAME, null, writer, context);
		}

		writer.endElement();
		if (pushedEncodingStyle)
			context.popEncodingStyle();
	}
}
