package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Returns a descriptor built from the given types. receiverType and userData may be null;
 * parameters and returnType may not.
 */
public interface CopyableCallableDescriptor extends CallableMemberDescriptor {
  @NotNull
  CopyableCallableDescriptor copy(@Nullable ResolvedType receiverType,
                                  @NotNull List<ParamDescriptor> parameters, @NotNull ResolvedType returnType,
                                  @Nullable Pair<CallableUserData.Key<?>, ?> userData);
}
