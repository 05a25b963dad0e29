package app.proto.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdConfigMessage extends GeneratedMessageLite<AdConfigMessage, AdConfigMessage.AdConfigBuilder> implements MessageLiteOrBuilder {
    public static final AdConfigMessage DEFAULT_INSTANCE = new AdConfigMessage();
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public ByteString adData_ = ByteString.EMPTY;
    public int adDataVersion_;
    public ByteString configurationToken_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdConfigMessage();
            case NEW_BUILDER:
                return new AdConfigBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"adData_", "adDataVersion_", "configurationToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0004\u0003\n", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
                if (parser == null) {
                    synchronized (AdConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class AdConfigBuilder extends GeneratedMessageLite.Builder<AdConfigMessage, AdConfigBuilder> implements MessageLiteOrBuilder {
        public AdConfigBuilder() {
            super(AdConfigMessage.DEFAULT_INSTANCE);
        }
    }
}
